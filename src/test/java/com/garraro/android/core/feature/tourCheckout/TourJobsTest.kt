package com.garraro.android.core.feature.tourCheckout

import com.garraro.android.R
import com.garraro.android.core.feature.tourCheckout.reschedule.activity.RescheduleTourCheckoutActivity
import com.garraro.android.core.model.tours.TourDetails
import com.garraro.android.core.model.tours.TourRequest
import com.garraro.android.feature.search.FirstScreenDriver.firstScreen
import com.garraro.android.feature.search.FirstScreenDriver.shows
import com.garraro.android.feature.search.FirstScreenDriver.signIn
import com.garraro.android.feature.search.FirstScreenTest
import com.garraro.android.start.StartDriver
import org.junit.Test

/**
 * The tour jobs (issue 19, part P05) from the program's start against the stand-in server (TourEndpoints: the times of
 * data/touring.json, the tours of tours.json). Booking from a home's page, a tour's details and My account's open
 * houses do not run in a test yet (README).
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
}
