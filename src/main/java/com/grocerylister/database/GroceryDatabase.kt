/*
 * Opens a SQLite connection at the given path and creates the items and records tables with one
 * shared schema. It then hands that connection to a DAO whose methods each run one parameterised
 * statement.
 */
package com.grocerylister.database

import app.grocery.model.GroceryItem
import app.grocery.model.GroceryItemRecord
import java.sql.Connection
import java.sql.DriverManager

class GroceryDatabase(path: String) {
    val connection: Connection = DriverManager.getConnection("jdbc:sqlite:$path")
    val groceryDao = GroceryDao(connection)

    init {
        for (table in listOf("items", "records")) connection.createStatement().use {
            it.execute("CREATE TABLE IF NOT EXISTS $table (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, quantity INTEGER, unit TEXT, category TEXT, isChecked INTEGER)")
        }
    }
}

class GroceryDao(private val connection: Connection) {
    /**
     * Binds values in order to placeholders starting at 1 and returns the affected row count.
     */
    private fun run(sql: String, vararg values: Any) = connection.prepareStatement(sql).use { statement ->
        values.forEachIndexed { index, value -> statement.setObject(index + 1, value) }
        statement.executeUpdate()
    }

    /**
     * NULLIF turns an id of 0 into NULL so AUTOINCREMENT assigns one, while a nonzero id already
     * present fails on the primary key.
     */
    fun insert(item: GroceryItem) = with(item) { run("INSERT INTO items VALUES (NULLIF(?, 0), ?, ?, ?, ?, ?)", id, name, quantity, unit, category, isChecked) }

    fun insertList(items: List<GroceryItem>) = items.forEach(::insert)

    fun delete(item: GroceryItem) = run("DELETE FROM items WHERE id = ?", item.id)

    /**
     * This is a prefix match, so a name of Mil also deletes Milk within the category.
     */
    fun deleteCategory(category: String, name: String) = run("DELETE FROM items WHERE category = ? AND name LIKE ? || '%'", category, name)

    /**
     * There is no WHERE clause, so every row gets the flag.
     */
    fun removeAllAdded(isChecked: Boolean) = run("UPDATE items SET isChecked = ?", isChecked)

    /**
     * Dropping the sequence row lets numbering continue from the current highest id instead of the
     * highest ever used.
     */
    fun resetPrimaryKey() = run("DELETE FROM sqlite_sequence WHERE name = ?", "items")

    fun update(item: GroceryItem) = with(item) { run("UPDATE items SET name = ?, quantity = ?, unit = ?, category = ?, isChecked = ? WHERE id = ?", name, quantity, unit, category, isChecked, id) }

    /**
     * OR REPLACE overwrites a record with the same id rather than failing.
     */
    fun insertRecord(record: GroceryItemRecord) = with(record) { run("INSERT OR REPLACE INTO records VALUES (NULLIF(?, 0), ?, ?, ?, ?, ?)", id, name, quantity, unit, category, isChecked) }
}
