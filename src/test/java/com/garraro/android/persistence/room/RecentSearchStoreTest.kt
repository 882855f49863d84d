/*
 * Checks the recent-searches DAO against a fresh Room database: rows go in through insert, come
 * back through getRecentSearches as an observable read once with blockingFirst, and are trimmed
 * with keepNewest. Every DAO call runs through offMain, off the test's main thread.
 */
package com.garraro.android.persistence.room

import com.garraro.android.persistence.room.entity.RecentSearchEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/** The search box's recent searches, kept in the app's Room database. */
@RunWith(RobolectricTestRunner::class)
class RecentSearchStoreTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own database
     * and no rows carry over between tests.
     */
    private val database = RedfinDatabase.Factory.createNewDatabaseInstance(RuntimeEnvironment.getApplication())
    private val dao = database.recentSearchDao()

    @After
    fun close() = database.close()

    /**
     * The third argument is a fixed "{}" and time is the ordering key, so a larger time counts as
     * newer.
     */
    private fun search(query: String, filter: String, time: Long) = RecentSearchEntity(query, filter, "{}", time)

    /** Room refuses the main thread; the app stores and reads these on its io scheduler. */
    private fun <T> offMain(block: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable { block() }).get()

    @Test
    fun `recent searches come back newest first, for their filter only`() = offMain {
        dao.insert(search("Seattle", "buy", 1))
        dao.insert(search("Tacoma", "buy", 3))
        dao.insert(search("Portland", "rent", 2))

        // Times 3 and 1 give Tacoma before Seattle, and Portland is left out because its filter is
        // "rent".
        assertEquals(listOf("Tacoma", "Seattle"), dao.getRecentSearches("buy").blockingFirst().map { it.query })
    }

    @Test
    fun `a repeated search replaces its row and only the newest rows are kept`() = offMain {
        (1..12).forEach { dao.insert(search("place $it", "buy", it.toLong())) }
        // Re-inserting "place 1" at time 20 replaces its old row rather than adding a thirteenth,
        // so keepNewest(10) keeps place 1 (time 20) and then places 12 down to 4.
        dao.insert(search("place 1", "buy", 20))
        dao.keepNewest(10)

        val kept = dao.getRecentSearches("buy").blockingFirst().map { it.query }
        assertEquals(10, kept.size)
        assertEquals("place 1", kept.first())
        assertEquals(listOf("place 12", "place 11"), kept.subList(1, 3))
    }
}
