/*
 * Deletes one grocery item through GroceryViewModel's DAO, suspending until the call returns.
 */
package app.grocery.jobs

import app.grocery.model.GroceryItem
import com.grocerylister.viewmodel.GroceryViewModel

suspend fun GroceryDeleteJob(viewModel: GroceryViewModel, item: GroceryItem) { viewModel.database.groceryDao.delete(item) }
