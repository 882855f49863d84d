package com.garraro.android.feature.search

import androidx.lifecycle.ViewModelProvider
import com.garraro.android.core.activity.ListingDetailsActivity
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.feature.search.FirstScreenDriver.firstScreen
import com.garraro.android.feature.search.FirstScreenDriver.listPrices
import com.garraro.android.feature.search.FirstScreenDriver.suggest
import com.garraro.android.feature.solr.ui.viewModel.SolrAutoCompleteViewModel
import com.garraro.android.start.StartDriver
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Picking a suggested address on the first screen ("Search, map and filters") from the program's start
 * against the stand-in server: the search box's address row opens that home's listing.
 */
class SearchPickAddressTest : FirstScreenTest() {

    @Test
    fun `picking a suggested address opens that home's listing`() {
        val first = firstScreen()
        listPrices(first) { it.isNotEmpty() }
        // homes.json: 8810 Wallingford Ave N, the home 1003 in north Seattle; no place is named so
        val row = suggest(first, "Wallingford").single()
        assertEquals("8810 Wallingford Ave N", row.name)
        ViewModelProvider(first)[SolrAutoCompleteViewModel::class.java].onRowClick(row)
        val intent = StartDriver.nextStarted(first)!!
        assertEquals(ListingDetailsActivity::class.java.name, intent.component!!.className)
        assertEquals(1003L, intent.getLongExtra(IHome.PROPERTY_ID_TAG, 0))
        assertEquals(1003L, intent.getParcelableExtra(ListingDetailsActivity.SAVED_HOME_TAG, IHome::class.java)!!.propertyId)
    }
}
