/*
 * Deletes a category by name through the viewmodel's grocery DAO, suspending until the call
 * returns.
 */
package app.grocery.jobs

import com.grocerylister.viewmodel.GroceryViewModel

suspend fun GroceryDeleteCategoryJob(viewModel: GroceryViewModel, categoryName: String) { viewModel.database.groceryDao.deleteCategory(categoryName, "") }
