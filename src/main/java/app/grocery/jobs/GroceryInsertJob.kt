/*
 * Inserts one grocery item through the viewmodel's DAO, so it must run inside a coroutine.
 */
package app.grocery.jobs

import app.grocery.model.GroceryItem
import com.grocerylister.viewmodel.GroceryViewModel

suspend fun GroceryInsertJob(viewModel: GroceryViewModel, item: GroceryItem) { viewModel.database.groceryDao.insert(item) }
