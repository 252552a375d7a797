/*
 * Two holders that each keep the GroceryDatabase they are given.
 */
package com.grocerylister.viewmodel

import com.grocerylister.database.GroceryDatabase

class GroceryViewModel(val database: GroceryDatabase)

class SelectGroceryViewModel(val database: GroceryDatabase)
