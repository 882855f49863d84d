package com.garraro.android.core.feature.tourCheckout

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.garraro.android.R
import com.garraro.android.core.activity.ListingDetailsActivity
import com.garraro.android.core.activity.MyRedfinActivity
import com.garraro.android.core.activity.OpenHouseActivity
import com.garraro.android.core.activity.TourDetailsActivity
import com.garraro.android.core.view.TourCardView
import com.garraro.android.core.domain.tourCheckout.ButtonFlow
import com.garraro.android.core.domain.tourCheckout.ButtonHostingPage
import com.garraro.android.core.feature.ldp.stickyFooter.LDPStickyFooterState
import com.garraro.android.core.feature.ldp.stickyFooter.LDPStickyFooterViewModel
import com.garraro.android.core.feature.tourCheckout.brokerage.activity.BrokerageTourCheckoutActivity
import com.garraro.android.core.feature.tourCheckout.reschedule.activity.RescheduleTourCheckoutActivity
import com.garraro.android.core.model.tours.TourDetails
import com.garraro.android.core.model.tours.TourRequest
import com.garraro.android.core.listingdetails.ComposeListingDetailsFragment
import com.garraro.android.core.view.TabNavBarView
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
import org.robolectric.shadows.ShadowAlertDialog
import standin.server.StandInServer

/**
 * The tour jobs (issue 19, part P05) from the program's start against the stand-in server (TourEndpoints: the times of
 * data/touring.json, the tours of tours.json).
 */
class TourJobsTest : FirstScreenTest() {

    private fun answered(path: String) = StandInServer.start().answered().count { it.startsWith(path) }

    @Test
    fun `a tour booked from a home's page shows on its confirmation and in My account's upcoming tours`() {
        // sam.lee (users.json) has no tours yet; the first home of the list is 412 Pine St (homes.json)
        val (ldp, page) = openListing { signIn("sam.lee@example.test", "porch-light-7") }

        // the page's footer button starts the brokerage tour checkout
        val footer = ViewModelProvider(page)[LDPStickyFooterViewModel::class.java]
        val state = awaitThat({ footer.state.value }) { it is LDPStickyFooterState.ShowPrimaryAndSecondaryButtons }
        val tour = (state as LDPStickyFooterState.ShowPrimaryAndSecondaryButtons).primaryButton
        // (the footer's two-button row is not laid out here: its primary button's handler is called as its tap does)
        assertEquals(ButtonFlow.BrokerageTourCheckout, tour.flow)
        footer.onPrimaryClick(tour.flow, ButtonHostingPage.DETAILS_PAGE)
        val checkout = StartDriver.open(StartDriver.nextStarted(ldp)!!) as BrokerageTourCheckoutActivity
        // the first time offered (touring.json: the first hour of the day after today) is picked; the user's name and
        // phone are known, so the next step books the tour
        awaitThat({ StartDriver.visibleTexts(checkout, described = true) }) { checkout.getString(R.string.btc_schedule_tour) in it }
        assertTrue(StartDriver.click(checkout.getString(R.string.btc_schedule_tour)))
        awaitThat({ answered("/stingray/do/tourlist/v4/createTour") }) { it > 0 }
        StartDriver.frames(120)
        StartDriver.record(checkout, "tour-confirmation")
        shows(checkout) { "412 Pine St" in it.joinToString() }

        // My account lists the booked tour among the upcoming tours
        val hub = tab(firstScreen(), R.id.my_redfin_tab) as MyRedfinActivity
        shows(hub) { "412 Pine St" in it.joinToString() }
    }

    @Test
    fun `a tour's details open from My account, and the cancelled tour leaves the upcoming tours`() {
        // pat.reyes has tour 7101 of 412 Pine St and 8810 Wallingford Ave N (tours.json)
        val first = firstScreen()
        signIn("pat.reyes@example.test", "open-house-42")
        val hub = tab(first, R.id.my_redfin_tab) as MyRedfinActivity
        val card = awaitThat({ StartDriver.find(hub, TourCardView::class.java) }) { it != null }!!
        card.performClick()
        val details = StartDriver.open(StartDriver.nextStarted(hub)!!) as TourDetailsActivity
        shows(details) { listOf("412 Pine St", "8810 Wallingford Ave N").all(it.joinToString()::contains) }

        // cancelling, with its reason, reaches the stand-in, which then lists no upcoming tour
        shadowOf(details).clickMenuItem(R.id.tour_details_cancel)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        dialog.findViewById<EditText>(R.id.cancel_reason)!!.setText("Found another home")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        awaitThat({ answered("/stingray/do/tourlist/v2/tour/cancel?tour_id=7101") }) { it > 0 }
        val again = StartDriver.open(StartDriver.nextStarted(details)!!) as MyRedfinActivity
        StartDriver.frames(60)
        assertEquals(null, StartDriver.find(again, TourCardView::class.java))
    }

    @Test
    fun `My account's open houses list the user's saved open house`() {
        // pat.reyes saved the open house of 8810 Wallingford Ave N (touring.json)
        val first = firstScreen()
        signIn("pat.reyes@example.test", "open-house-42")
        val hub = tab(first, R.id.my_redfin_tab) as MyRedfinActivity
        hub.findViewById<View>(R.id.open_houses).performClick()
        val openHouses = StartDriver.open(StartDriver.nextStarted(hub)!!) as OpenHouseActivity
        shows(openHouses) { "8810 Wallingford Ave N" in it.joinToString() }
    }

    @Test
    fun `the reschedule checkout that no current code opens opens with its own intent`() {
        val first = firstScreen()
        signIn("pat.reyes@example.test", "open-house-42")
        val tour = TourRequest(tour = TourDetails(id = 7101))
        val reschedule = StartDriver.open(RescheduleTourCheckoutActivity.createIntent(first, tour))
        shows(reschedule) { reschedule.getString(R.string.next) in it }
    }

    /** Taps the tab [tabId] of the bottom tab bar of [from] and opens the screen it starts. */
    private fun tab(from: Activity, tabId: Int): Activity {
        StartDriver.find(from, TabNavBarView::class.java)!!.findViewById<View>(tabId).performClick()
        return StartDriver.open(StartDriver.nextStarted(from)!!)
    }

    /** From the start ([before] runs once the first screen shows), the first listed home opens its page. */
    private fun openListing(before: () -> Unit = {}): Pair<ListingDetailsActivity, ComposeListingDetailsFragment> {
        val first = firstScreen()
        before()
        val list = ViewModelProvider(first)[SearchListViewModel::class.java]
        val home = awaitThat({ (list.state.value as? SearchListState.Ready)?.homeCardDataList.orEmpty() }) { it.isNotEmpty() }
            .first().home
        list.onHomeCardClick(home)
        val ldp = StartDriver.open(StartDriver.nextStarted(first)!!) as ListingDetailsActivity
        val page = ldp.supportFragmentManager.fragments.filterIsInstance<ComposeListingDetailsFragment>().single()
        StartDriver.frames(100)
        shows(ldp) { "\$749,000" in it }
        return ldp to page
    }
}
