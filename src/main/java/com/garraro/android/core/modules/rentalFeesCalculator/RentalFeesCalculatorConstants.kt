/*
 * Holds an intent extra key for a rental id and a rental fees activity's class name.
 */
package com.garraro.android.core.modules.rentalFeesCalculator

object RentalFeesCalculatorConstants {

    const val RENTAL_ID_EXTRA_KEY =
        "RENTAL_ID"

    const val RENTAL_FEE_CALCULATOR_ACTIVITY_PATH =
        "com.garraro.feature.rentalfees.ui.activity.RentalFeesActivity"
}
