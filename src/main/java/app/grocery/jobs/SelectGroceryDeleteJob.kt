/*
 * Deletes one grocery item through SelectGroceryViewModel's DAO, the same call GroceryDeleteJob
 * makes for GroceryViewModel.
 */
package app.grocery.jobs

import app.grocery.model.GroceryItem
import com.grocerylister.viewmodel.SelectGroceryViewModel

suspend fun SelectGroceryDeleteJob(viewModel: SelectGroceryViewModel, item: GroceryItem) { viewModel.database.groceryDao.delete(item) }
