/*
 * Inserts a whole list of grocery items in a single DAO call, suspending until it returns.
 */
package app.grocery.jobs

import app.grocery.model.GroceryItem
import com.grocerylister.viewmodel.GroceryViewModel

suspend fun GroceryInsertListJob(viewModel: GroceryViewModel, items: List<GroceryItem>) { viewModel.database.groceryDao.insertList(items) }
