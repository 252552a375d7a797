/*
 * Calls the DAO's removeAllAdded with false, suspending until that database call finishes.
 */
package app.grocery.jobs

import com.grocerylister.viewmodel.GroceryViewModel

suspend fun GroceryRemoveAllAddedJob(viewModel: GroceryViewModel) { viewModel.database.groceryDao.removeAllAdded(false) }
