/*
 * Builds intents for the rental fees screen by looking its class up by name at runtime, so this
 * package never references that class directly.
 */
package com.garraro.android.core.activity.util

import android.content.Context
import android.content.Intent

object RentalFeesCalculatorActivityIntentBuilder {

    @Throws(ClassNotFoundException::class)
    fun newIntent(context: Context): Intent {
        return Intent(
            context,
            Class.forName("com.garraro.feature.rentalfees.ui.activity.RentalFeesActivity")
        )
    }

    /**
     * Puts rentalId under "RENTAL_ID". Class.forName throws ClassNotFoundException here too when
     * the class is absent, although only newIntent declares it.
     */
    fun newLaunchIntent(context: Context, rentalId: String): Intent {
        return Intent(
            context,
            Class.forName("com.garraro.feature.rentalfees.ui.activity.RentalFeesActivity")
        ).apply {
            putExtra("RENTAL_ID", rentalId)
        }
    }

}
