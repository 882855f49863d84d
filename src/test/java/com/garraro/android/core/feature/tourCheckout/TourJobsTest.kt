package com.garraro.android.core.feature.tourCheckout

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.garraro.android.R
import com.garraro.android.core.R as CoreR
import com.garraro.android.core.activity.MyRedfinActivity
import com.garraro.android.core.activity.OpenHouseActivity
import com.garraro.android.core.activity.PastToursActivity
import com.garraro.android.core.activity.TourDetailsActivity
import com.garraro.android.core.feature.tourCheckout.reschedule.activity.RescheduleTourCheckoutActivity
import com.garraro.android.core.model.tours.TourDetails
import com.garraro.android.core.model.tours.TourRequest
import com.garraro.android.core.view.TourCardView
import com.garraro.android.feature.search.FirstScreenDriver.awaitThat
import com.garraro.android.feature.search.FirstScreenDriver.firstScreen
import com.garraro.android.feature.search.FirstScreenDriver.shows
import com.garraro.android.feature.search.FirstScreenDriver.signIn
import com.garraro.android.feature.search.FirstScreenTest
import com.garraro.android.start.StartDriver
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import standin.server.StandInServer

/**
 * The tour jobs (issue 19, part P05) from the program's start against the stand-in server (TourEndpoints: the times of
 * data/touring.json, the tours of tours.json). Booking from a home's page does not run in a test yet (README).
 */
class TourJobsTest : FirstScreenTest() {

    @Test
    fun `the reschedule checkout that no current code opens opens with its own intent`() {
        val first = firstScreen()
        signIn("pat.reyes@example.test", "open-house-42")
        val tour = TourRequest(tour = TourDetails(id = 7101))
        val reschedule = StartDriver.open(RescheduleTourCheckoutActivity.createIntent(first, tour))
        shows(reschedule) { reschedule.getString(R.string.next) in it }
    }

    @Test
    fun `a tour's details open from My account's tour card, and the cancelled tour is listed in past tours, whose card opens it`() {
        // tours.json: Tess's scheduled tour of 2215 NW 58th St with Maya Okafor
        val account = myAccount("tess.vale@example.test", "walk-through-4")
        awaitThat({ StartDriver.find(account, TourCardView::class.java) }) { it != null }!!.performClick()
        val details = StartDriver.open(started(account, TourDetailsActivity::class.java))
        shows(details) { listOf("2215 NW 58th St", "Maya Okafor").all { text -> text in it.joinToString() } }

        // cancelling a scheduled tour asks for a reason
        shadowOf(details).clickMenuItem(CoreR.id.tour_details_cancel)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        dialog.findViewById<EditText>(CoreR.id.cancel_reason).setText("We found another home")
        // the dialog's confirm button checks the reason once the dialog has shown (its show listener)
        val confirm = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        val beforeShown = shadowOf(confirm).onClickListener
        awaitThat({ shadowOf(confirm).onClickListener }) { it !== beforeShown }
        confirm.performClick()
        val changed = started(details, MyRedfinActivity::class.java)
        assertTrue(changed.getBooleanExtra(TourDetailsActivity.EXTRA_TOUR_CHANGED, false))
        assertTrue(StandInServer.start().answered().any { it.startsWith("/stingray/do/tourlist/v2/tour/cancel") })

        // the stand-in keeps it: My account's past tours list it
        val again = StartDriver.open(changed)
        again.findViewById<View>(CoreR.id.past_tours).performClick()
        val past = StartDriver.open(started(again, PastToursActivity::class.java))
        shows(past) { "2215 NW 58th St" in it.joinToString() && past.getString(CoreR.string.tour_status_canceled_desc) in it }
        // and a past tour opens its details again
        awaitThat({ StartDriver.find(past, TourCardView::class.java) }) { it != null }!!.performClick()
        val pastDetails = StartDriver.open(started(past, TourDetailsActivity::class.java))
        shows(pastDetails) { "2215 NW 58th St" in it.joinToString() }
    }

    @Test
    fun `My account's open houses list the saved open house with its day and hours`() {
        // touring.json: Pat saved the open house of 8810 Wallingford Ave N, three days after today, 11:00 to 1:00
        val account = myAccount("pat.reyes@example.test", "open-house-42")
        account.findViewById<View>(CoreR.id.open_houses).performClick()
        val openHouses = StartDriver.open(started(account, OpenHouseActivity::class.java))
        shows(openHouses) { listOf("8810 Wallingford Ave N", "11:00 - 1:00").all { text -> text in it.joinToString() } }
    }

    /** The first screen's tab bar, My account, once the user of [email] and [password] has signed in. */
    private fun myAccount(email: String, password: String): MyRedfinActivity {
        val first = firstScreen()
        signIn(email, password)
        return StartDriver.tab(first, CoreR.id.my_redfin_tab) as MyRedfinActivity
    }

    /** The intent of the [type] activity that [from] starts, once it does. */
    private fun started(from: Activity, type: Class<*>): Intent {
        var found: Intent? = null
        awaitThat({ found ?: generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == type.name }.also { found = it } }) { it != null }
        return found!!
    }
}
