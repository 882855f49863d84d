package com.garraro.android.feature.search

import androidx.lifecycle.ViewModelProvider
import com.garraro.android.core.activity.FavoritesAndCommentsSearchResultsActivity
import com.garraro.android.core.viewmodel.Result
import com.garraro.android.core.viewmodel.favorites.MyFavoritesListsViewModel
import com.garraro.android.feature.search.FirstScreenDriver.awaitThat
import com.garraro.android.feature.search.FirstScreenDriver.firstScreen
import com.garraro.android.feature.search.FirstScreenDriver.shows
import com.garraro.android.feature.search.FirstScreenDriver.signIn
import com.garraro.android.start.StartDriver
import org.junit.Assert.assertEquals
import org.junit.Test

/** The favorites results (FavoritesAndCommentsSearchResultsActivity) from the program's start against the stand-in server. */
class FavoritesResultsTest : FirstScreenTest() {

    @Test
    fun `the signed-in user's favorites list the homes they favorited`() {
        // The program's start comes first, since signing in goes through the app's login use case.
        val first = firstScreen()
        // signIn returns only once the login finished with no error, so the favorites request
        // below goes out signed in.
        signIn("pat.reyes@example.test", "open-house-42")
        // as the feed settings' favorites link opens it
        first.startActivity(FavoritesAndCommentsSearchResultsActivity.intentForFavorites(first))
        // The intent that startActivity just queued on the first screen is taken back and opened
        // as its activity.
        val favorites = StartDriver.open(StartDriver.nextStarted(first)!!) as FavoritesAndCommentsSearchResultsActivity
        // users.json: Pat favorited 2001 (Portland, $615,000), then 1003 (Seattle, $899,500): the latest is listed first
        val list = ViewModelProvider(favorites)[MyFavoritesListsViewModel::class.java]
        // A loading or failed state reads as an empty list, which keeps the wait going for 30 s at
        // most.
        val homes = awaitThat({ (list.state.value as? Result.Available)?.result.orEmpty() }) { it.isNotEmpty() }
        assertEquals(listOf(1003L, 2001L), homes.map { it.propertyId })
        // The price must also be drawn, with the lists scrolled down if needed.
        shows(favorites) { "$899,500" in it }
    }
}
