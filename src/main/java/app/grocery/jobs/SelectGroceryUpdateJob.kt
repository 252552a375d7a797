/*
 * Updates an existing grocery item through SelectGroceryViewModel's DAO, suspending until the call
 * returns.
 */
package app.grocery.jobs

import app.grocery.model.GroceryItem
import com.grocerylister.viewmodel.SelectGroceryViewModel

suspend fun SelectGroceryUpdateJob(viewModel: SelectGroceryViewModel, item: GroceryItem) { viewModel.database.groceryDao.update(item) }
