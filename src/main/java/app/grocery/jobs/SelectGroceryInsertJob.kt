/*
 * Inserts a grocery item, then inserts a GroceryItemRecord copied field by field from it, as two
 * separate DAO calls.
 */
package app.grocery.jobs

import app.grocery.model.GroceryItem
import app.grocery.model.GroceryItemRecord
import com.grocerylister.viewmodel.SelectGroceryViewModel

suspend fun SelectGroceryInsertJob(viewModel: SelectGroceryViewModel, item: GroceryItem) {
    viewModel.database.groceryDao.insert(item)
    // The record reuses the item's id; if the insert above throws, this line is never reached.
    viewModel.database.groceryDao.insertRecord(GroceryItemRecord(item.id, item.name, item.quantity, item.unit, item.category, item.isChecked))
}
