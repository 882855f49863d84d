package com.garraro.android.core.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.garraro.android.R
import com.garraro.android.core.feature.climateFactor.flood.activity.FloodRiskFemaZoneInfoActivity
import com.garraro.android.core.feature.climateFactor.flood.activity.FloodRiskFloodFactorInfoActivity
import com.garraro.android.core.feature.climateFactor.overview.activity.RiskFactorInfoActivity
import com.garraro.android.core.feature.ldp.viewmodels.ListingInfoViewModel
import com.garraro.android.core.listingdetails.ComposeListingDetailsFragment
import com.garraro.android.core.listingdetails.ListingDetailsViewModel
import com.garraro.android.core.listingdetails.viewmodel.ActionItemsBarItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.EstimateItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.ListingRemarksItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.MediaBrowserItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.PublicFactsItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.SaleAndTaxHistoryWrapperViewModel
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.feature.search.FirstScreenDriver.awaitThat
import com.garraro.android.feature.search.FirstScreenDriver.firstScreen
import com.garraro.android.feature.search.FirstScreenDriver.shows
import com.garraro.android.feature.search.FirstScreenDriver.signIn
import com.garraro.android.feature.search.FirstScreenTest
import com.garraro.android.feature.search.ui.list.viewModel.SearchListState
import com.garraro.android.feature.search.ui.list.viewModel.SearchListViewModel
import com.garraro.android.start.StartDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer
import kotlin.reflect.KClass

/**
 * The listing page's jobs (issue 17, part P03) from the program's start against the stand-in server: the first home of
 * the first screen's list (homes.json: 412 Pine St, $749,000; home-details.json: its county records and sale history)
 * opens its page, and each test takes one job from there.
 */
class ListingDetailsJobsTest : FirstScreenTest() {

    @Test
    fun `a listed home's page shows it, and its records, photos, sharing, price alerts and risk explanations open`() {
        // one start for the part's jobs (a JVM runs one listing page: the page's static Compose state stays behind)
        val (ldp, page) = openListing { signIn("pat.reyes@example.test", "open-house-42") }

        // the page: price and facts (homes.json), remarks, sale history and county facts (home-details.json)
        shows(ldp) { texts -> listOf("412 Pine St", "Seattle, WA 98101").all { it in texts.joinToString() } }
        val summary = (item<ListingInfoViewModel>(page).listingInfoState as UiState.DataLoaded).data
        assertEquals(listOf("2", "2.0", "1,180"), listOf(summary.beds, summary.baths, summary.sqft))
        scrollTo(page, ListingRemarksItemViewModel::class)
        shows(ldp) { "Bright corner condo two blocks from Pike Place, with city views from every room." in it }
        scrollTo(page, SaleAndTaxHistoryWrapperViewModel::class)
        shows(ldp) { listOf("Listed", "Sold", "\$515,000").all(it::contains) }
        scrollTo(page, PublicFactsItemViewModel::class)
        shows(ldp) { listOf("Condo/Co-op", "2004", "1977200120").all(it::contains) }
        // on past the estimate (its section's views bind) to the page's end
        scrollTo(page, EstimateItemViewModel::class)
        shows(ldp) { "Disclaimers" in it }

        // the county's public records open in their own screen
        item<PublicFactsItemViewModel>(page).onViewPublicRecordsClicked()
        val records = StartDriver.open(StartDriver.nextStarted(ldp)!!) as PublicRecordsActivity
        shows(records) { listOf("1977200120", "APN", "Condo/Co-op", "Year Built").all(it::contains) }

        // the signed-in user asks for price-change mail: the stand-in holds it, the page confirms it
        item<SaleAndTaxHistoryWrapperViewModel>(page).onNotifyButtonClicked()
        awaitThat({ StandInServer.start().answered().any { it.startsWith("/stingray/mobile/notifyWhenPriceChanges?property_id=1001") } }) { it }
        val confirmed = ldp.getString(R.string.ldp_sale_history_notify_confirmed)
        assertTrue(awaitThat({ ShadowToast.showedToast(confirmed) }) { it })

        // sharing hands the stand-in's short link of the home to the share sheet
        item<ActionItemsBarItemViewModel>(page).onShareClicked(true)
        // (a chooser names no activity, which StartDriver.nextStarted leaves out)
        var share: Intent? = null
        awaitThat({ share ?: shadowOf(ldp).nextStartedActivity.also { share = it } }) { it != null }
        val text = share!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)
        assertTrue(text, text!!.startsWith("https://localhost/s/"))

        // a photo opens the full-screen gallery of the home's photos
        item<MediaBrowserItemViewModel>(page).onImageClicked(page.requireView(), 1)
        val gallery = StartDriver.open(StartDriver.nextStarted(ldp)!!) as PhotoGalleryViewerActivity
        // homes.json: 412 Pine St has two photos
        assertEquals(2, awaitThat({ StartDriver.find(gallery, RecyclerView::class.java)?.adapter?.itemCount }) { it != null })

        // the flood and risk explanations that no current screen opens, with their own intents
        listOf(
            FloodRiskFloodFactorInfoActivity.IntentBuilder.build(ldp, "ldp", 1001),
            FloodRiskFemaZoneInfoActivity.IntentBuilder.build(ldp, "ldp", 1001),
        ).forEach { StartDriver.open(it) }
        val risk = StartDriver.open(RiskFactorInfoActivity.IntentBuilder.build(ldp))
        shows(risk) { risk.getString(R.string.ldp_climate_factor_info_dialog_explanation) in it }
    }

    /**
     * From the start ([before] runs once the first screen shows), the first home of the first screen's list opens its
     * listing page, which shows the home's price.
     */
    private fun openListing(before: () -> Unit = {}): Pair<ListingDetailsActivity, ComposeListingDetailsFragment> {
        val first = firstScreen()
        before()
        val list = ViewModelProvider(first)[SearchListViewModel::class.java]
        val home = awaitThat({ (list.state.value as? SearchListState.Ready)?.homeCardDataList.orEmpty() }) { it.isNotEmpty() }
            .first().home
        list.onHomeCardClick(home)
        val ldp = StartDriver.open(StartDriver.nextStarted(first)!!) as ListingDetailsActivity
        val page = ldp.supportFragmentManager.fragments.filterIsInstance<ComposeListingDetailsFragment>().single()
        // the price shows once the page's summary has the home, its estimate and its banner
        // the page composes its sections (and makes their view models) before the test reads them
        StartDriver.frames(100)
        shows(ldp) { "\$749,000" in it }
        return ldp to page
    }

    /** The page's section view model of type [T], as its composed section uses it. */
    private inline fun <reified T : ViewModel> item(page: ComposeListingDetailsFragment): T = ViewModelProvider(page)[T::class.java]

    /** Scrolls the page's list to [section] (one of its sections' view models), as a finger would. */
    private fun scrollTo(page: ComposeListingDetailsFragment, section: KClass<*>) {
        val model = item<ListingDetailsViewModel>(page)
        val index = (model.aboveTheFoldItems + model.belowTheFoldItems).indexOf(section)
        fun walk(node: SemanticsNode): SemanticsNode? =
            if (SemanticsActions.ScrollToIndex in node.config) node else node.children.firstNotNullOfOrNull { walk(it) }
        fun roots(view: View): List<RootForTest> = when (view) {
            is RootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        val list = roots(page.requireView()).firstNotNullOf { walk(it.semanticsOwner.rootSemanticsNode) }
        list.config[SemanticsActions.ScrollToIndex].action?.invoke(index)
        StartDriver.frames(30)
    }
}
