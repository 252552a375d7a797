/*
 * Runs job functions against a GroceryDatabase and checks table contents as rows of text. It
 * covers inserts, deletes, key restarts, category deletes, check clearing, and the select path
 * that also writes records.
 */
package app.grocery.jobs

import app.grocery.model.GroceryItem
import com.grocerylister.database.GroceryDatabase
import com.grocerylister.viewmodel.GroceryViewModel
import com.grocerylister.viewmodel.SelectGroceryViewModel
import java.sql.SQLException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test

class JobsTest {
    private val database = GroceryDatabase("")
    private val grocery = GroceryViewModel(database)
    private val select = SelectGroceryViewModel(database)
    private val milk = GroceryItem(0, "Milk", 2, "l", "Dairy", true)
    private val bread = GroceryItem(0, "Bread", 1, "loaf", "Bakery", true)
    private val both = listOf("1 Milk 2 l Dairy 1", "2 Bread 1 loaf Bakery 1")

    /**
     * Reads the first six columns of every row as strings joined by spaces, so a checked milk row
     * reads 1 Milk 2 l Dairy 1.
     */
    private fun rows(table: String = "items") = database.connection.createStatement().executeQuery("SELECT * FROM $table").use { result ->
        generateSequence { if (result.next()) (1..6).joinToString(" ") { result.getString(it) } else null }.toList()
    }

    @Test
    fun insertsDeletesAndRestartsNumbering() = runBlocking {
        GroceryInsertListJob(grocery, listOf(milk, bread))
        assertEquals(both, rows())
        // The list insert gave bread id 2, so this copy targets that row.
        GroceryDeleteJob(grocery, bread.copy(id = 2))
        GroceryResetPrimaryKeyJob(grocery)
        GroceryInsertJob(grocery, bread)
        // After the reset, reinserting bread with id 0 gets 2 again, matching the first list.
        assertEquals(both, rows())
    }

    @Test
    fun deletesCategoryAndClearsChecks() = runBlocking {
        GroceryInsertListJob(grocery, listOf(milk, bread))
        GroceryDeleteCategoryJob(grocery, "Dairy")
        GroceryRemoveAllAddedJob(grocery)
        // Only bread survives, and its check flag reads 0.
        assertEquals(listOf("2 Bread 1 loaf Bakery 0"), rows())
    }

    @Test
    fun selectInsertsWithRecordUpdatesAndDeletes() = runBlocking {
        SelectGroceryInsertJob(select, milk)
        // Id 1 already exists, so this insert must raise SQLException.
        assertTrue(runCatching { SelectGroceryInsertJob(select, milk.copy(id = 1, quantity = 5)) }.exceptionOrNull() is SQLException)
        SelectGroceryUpdateJob(select, milk.copy(id = 1, quantity = 3))
        assertEquals(listOf("1 Milk 3 l Dairy 1"), rows())
        // The record keeps quantity 2 from the first insert, because only the item row saw the
        // update.
        assertEquals(listOf("1 Milk 2 l Dairy 1"), rows("records"))
        SelectGroceryDeleteJob(select, milk.copy(id = 1))
        assertEquals(listOf<String>(), rows())
    }
}
