package com.garraro.android.feature.search

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.ViewModelProvider
import com.garraro.android.R
import com.garraro.android.core.activity.ListingDetailsActivity
import com.garraro.android.core.dagger.GenericEntryPoints
import com.garraro.android.core.listingdetails.ComposeListingDetailsFragment
import com.garraro.android.core.model.Login
import com.garraro.android.feature.search.ui.activity.SearchActivity
import com.garraro.android.feature.search.ui.list.viewModel.SearchListState
import com.garraro.android.feature.search.ui.list.viewModel.SearchListViewModel
import com.garraro.android.feature.search.ui.multiRegion.viewModel.MultiRegionSearchViewModel
import com.garraro.android.feature.solr.data.model.AutoCompleteRowEntity
import com.garraro.android.feature.solr.ui.viewModel.SolrAutoCompleteViewModel
import com.garraro.android.start.StartDriver
import dagger.hilt.EntryPoints
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

/**
 * Drives the first screen ("Search, map and filters") as the search job tests use it: its composed UI where
 * Robolectric lets it, else the app's objects that the UI draws from. The map is a stand-in that never draws: the list
 * holds the homes.
 */
object FirstScreenDriver {
    /** The first screen, as the program's start shows it. */
    fun firstScreen(): SearchActivity = StartDriver.start()[1] as SearchActivity

    /** Lets frames pass until [done] (30 s at most). */
    fun <T> awaitThat(read: () -> T, done: (T) -> Boolean): T {
        val until = System.currentTimeMillis() + 30_000
        // the value that ended the wait is the one returned: a read that taps is not tapped again
        while (true) {
            val value = read()
            if (done(value) || System.currentTimeMillis() >= until) return value
            StartDriver.frames(10)
        }
    }

    /**
     * Lets frames pass until [activity] shows what [found] looks for (30 s at most), read with what its lists show as a
     * user reads them down (a phone's screen holds a few rows of a list at a time).
     */
    fun shows(activity: Activity, found: (List<String>) -> Boolean) {
        val shown = awaitThat({
            val texts = StartDriver.visibleTexts(activity, described = true).toMutableList()
            if (!found(texts)) readDown(activity) { texts += StartDriver.visibleTexts(activity, described = true); found(texts) }
            texts
        }, found)
        assertTrue(shown.toString(), found(shown))
    }

    /**
     * Scrolls [activity]'s lists (its RecyclerViews, then its composed scrolling lists) down page by page, as a user
     * reads them, until [seen] holds, where the list stays; a list in which it never holds is back at its top.
     */
    fun readDown(activity: Activity, seen: () -> Boolean): Boolean {
        val root = activity.window.decorView
        fun lists(view: View): List<RecyclerView> = when {
            view.visibility != View.VISIBLE -> emptyList()
            view is RecyclerView -> listOf(view)
            view is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
            else -> emptyList()
        }
        for (list in lists(root)) {
            for (page in 1..50) {
                if (!list.canScrollVertically(1)) break
                list.scrollBy(0, list.height)
                StartDriver.frames(1)
                if (seen()) return true
            }
            list.scrollToPosition(0)
            StartDriver.frames(1)
        }
        val composedLists = StartDriver.composedNodes({
            it.config.contains(SemanticsActions.ScrollBy) && it.config.contains(SemanticsProperties.VerticalScrollAxisRange)
        }, listOf(root))
        for (list in composedLists) {
            val range = list.config[SemanticsProperties.VerticalScrollAxisRange]
            val top = range.value()
            for (page in 1..50) {
                if (range.value() >= range.maxValue()) break
                list.config[SemanticsActions.ScrollBy].action?.invoke(0f, list.size.height.toFloat())
                StartDriver.frames(30)
                if (seen()) return true
            }
            list.config[SemanticsActions.ScrollBy].action?.invoke(0f, top - range.value())
            StartDriver.frames(30)
        }
        return false
    }

    /** The prices on the home cards of the first screen's list (its SearchListViewModel), once [done] holds. */
    fun listPrices(first: SearchActivity, done: (List<String>) -> Boolean): List<String> {
        val list = ViewModelProvider(first)[SearchListViewModel::class.java]
        return awaitThat({ (list.state.value as? SearchListState.Ready)?.homeCardDataList.orEmpty().map { it.price } }, done)
    }

    /** The first home of [first]'s list (homes.json 1001, $749,000) opens its listing page, which composes its sections. */
    fun openListing(first: Activity): Pair<ListingDetailsActivity, ComposeListingDetailsFragment> {
        val list = ViewModelProvider(first as androidx.activity.ComponentActivity)[SearchListViewModel::class.java]
        val home = awaitThat({ (list.state.value as? SearchListState.Ready)?.homeCardDataList.orEmpty() }) { it.isNotEmpty() }
            .first().home
        list.onHomeCardClick(home)
        val ldp = StartDriver.open(StartDriver.nextStarted(first)!!) as ListingDetailsActivity
        val page = ldp.supportFragmentManager.fragments.filterIsInstance<ComposeListingDetailsFragment>().single()
        // the page composes its sections (and makes their view models) before the test reads them
        StartDriver.frames(100)
        shows(ldp) { "\$749,000" in it }
        return ldp to page
    }

    /** The user signs in with [email] and [password] (a user of the stand-in's users.json) by the app's login use case. */
    fun signIn(email: String, password: String): Login {
        val login = EntryPoints.get(RuntimeEnvironment.getApplication(), GenericEntryPoints::class.java).loginUseCase
            .loginWithEmailPassword(email, password).test()
        awaitThat({ login.await(0, TimeUnit.MILLISECONDS) }) { it }
        login.assertNoErrors()
        return login.values().single()
    }

    /** Taps the first screen's search box, types [place] and returns the suggested rows (SolrAutoCompleteViewModel). */
    fun suggest(first: SearchActivity, place: String): List<AutoCompleteRowEntity> {
        val search = ViewModelProvider(first)[MultiRegionSearchViewModel::class.java]
        val solr = ViewModelProvider(first)[SolrAutoCompleteViewModel::class.java]
        val rows = { solr.autoCompleteState.entities.filterIsInstance<AutoCompleteRowEntity>() }
        // the map centred on the phone closes the search box (MultiRegionSearchMapEventCollector), so a centring of the
        // start that ends after the tap closes it: it is tapped again (and a tap's opening empties the rows), so once
        // typed the rows are read at every frame while the box is open
        fun answered(): List<AutoCompleteRowEntity> {
            for (frame in 1..60) {
                if (rows().isNotEmpty() || !search.state.value.isExpanded) break
                StartDriver.frames(1)
            }
            return rows()
        }
        return awaitThat({
            if (rows().isEmpty() && !search.state.value.isExpanded) {
                shows(first) { first.getString(R.string.search_bar_hint) in it }
                assertTrue(StartDriver.click(first.getString(R.string.search_bar_hint)))
                // typed as soon as the box is open: the map's next search, which closes it, gets no time in between
                for (frame in 1..20) {
                    StartDriver.frames(1)
                    if (search.state.value.isExpanded && StartDriver.type(place)) break
                }
                answered()
            }
            if (rows().isEmpty() && search.state.value.isExpanded && search.state.value.text != place) {
                StartDriver.type(place)
                answered()
            }
            rows()
        }) { it.isNotEmpty() }
    }
}
