package com.garraro.feature.favorites

import android.app.Activity
import android.view.View
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.garraro.android.core.R as CoreR
import com.garraro.android.core.activity.MyRedfinActivity
import com.garraro.android.core.activity.SavedSearchListActivity
import com.garraro.android.core.viewmodel.SavedSearchListActivityViewModel
import com.garraro.android.feature.search.FirstScreenDriver.awaitThat
import com.garraro.android.feature.search.FirstScreenDriver.firstScreen
import com.garraro.android.feature.search.FirstScreenDriver.listPrices
import com.garraro.android.feature.search.FirstScreenDriver.signIn
import com.garraro.android.feature.search.FirstScreenTest
import com.garraro.android.feature.search.ui.activity.SearchActivity
import com.garraro.android.start.StartDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Part P04's jobs (favorites, saved and shared searches) from the program's start against the stand-in server. */
class FavoritesJobsTest : FirstScreenTest() {

    /** Taps the tab bar's [tab] of [activity] and opens the screen that it starts. */
    private fun tapTab(activity: Activity, tab: Int): Activity {
        assertTrue(activity.findViewById<View>(tab).performClick())
        return StartDriver.open(StartDriver.nextStarted(activity)!!)
    }

    /** The signed-in user's saved searches, as the My account tab's saved searches link opens them. */
    private fun savedSearchList(): SavedSearchListActivity {
        val first = firstScreen()
        signIn("pat.reyes@example.test", "open-house-42")
        val account = tapTab(first, CoreR.id.my_redfin_tab) as MyRedfinActivity
        assertTrue(account.findViewById<View>(CoreR.id.saved_searches).performClick())
        return StartDriver.open(StartDriver.nextStarted(account)!!) as SavedSearchListActivity
    }

    /** The first clickable composed node under [view]. */
    private fun clickable(view: View): SemanticsNode? {
        fun walk(node: SemanticsNode): SemanticsNode? =
            if (node.config.contains(SemanticsActions.OnClick)) node else node.children.firstNotNullOfOrNull { walk(it) }
        return (view as RootForTest).semanticsOwner.rootSemanticsNode.let { walk(it) }
    }

    @Test
    fun `the saved searches list the user's searches and running one shows its homes`() {
        val list = savedSearchList()
        val model = ViewModelProvider(list)[SavedSearchListActivityViewModel::class.java]
        val searches = awaitThat({ model.savedSearches.value.orEmpty() }) { it.isNotEmpty() }
        // saved-searches.json: Pat's "Ballard 3+ beds" (Seattle, 3+ beds, up to $1,200,000)
        assertEquals(listOf("Ballard 3+ beds"), searches.map { it.savedSearchData.value!!.name })
        // the card of the list's first row is tapped
        val rows = list.findViewById<RecyclerView>(CoreR.id.savedSearchListView)
        val row = awaitThat({ rows.getChildAt(0) }) { it != null }
        val card = row.findViewById<ComposeView>(CoreR.id.savedSearchComposeView).getChildAt(0)
        clickable(card)!!.config[SemanticsActions.OnClick].action!!.invoke()
        val search = StartDriver.open(StartDriver.nextStarted(list)!!) as SearchActivity
        assertEquals(listOf("$1,125,000", "$899,500"), listPrices(search) { it.size == 2 }.sorted())
    }
}
