/*
 * Both classes have the same six fields: the database writes GroceryItem rows to items and
 * GroceryItemRecord rows to records.
 */
package app.grocery.model

data class GroceryItem(val id: Int, val name: String, val quantity: Int, val unit: String, val category: String, val isChecked: Boolean)

data class GroceryItemRecord(val id: Int, val name: String, val quantity: Int, val unit: String, val category: String, val isChecked: Boolean)
