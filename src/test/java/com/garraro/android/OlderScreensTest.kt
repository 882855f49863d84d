package com.garraro.android

import android.content.Intent
import com.garraro.android.core.R
import com.garraro.android.core.activity.notifications.RentalSavedSearchTypesActivity
import com.garraro.android.feature.search.FirstScreenTest
import com.garraro.android.start.StartDriver
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The screens that only the older version's files hold, each opened with its own intent, each showing its content. */
class OlderScreensTest : FirstScreenTest() {
    @Test
    fun rentalSavedSearchTypesShowsTheNewRentalToggle() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(RentalSavedSearchTypesActivity::class.java,
            Intent(app, RentalSavedSearchTypesActivity::class.java)).setup().get()
        StartDriver.frames(5)
        val texts = StartDriver.visibleTexts(activity)
        assertTrue(texts.toString(), app.getString(R.string.rentals_alert_type_new_rental) in texts)
    }
}
