/*
 * Calls the DAO's resetPrimaryKey, taking no input besides the viewmodel that supplies the
 * database.
 */
package app.grocery.jobs

import com.grocerylister.viewmodel.GroceryViewModel

suspend fun GroceryResetPrimaryKeyJob(viewModel: GroceryViewModel) { viewModel.database.groceryDao.resetPrimaryKey() }
