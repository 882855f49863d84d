/*
 * Tour details as text plus an icon, where each subclass fixes the drawable for its kind.
 */
package com.garraro.android.feature.multisteptourcheckout.uiModels

import androidx.annotation.DrawableRes
import com.garraro.android.uikit.R

sealed class TourDetail(val text: String, @DrawableRes val iconId: Int) {
    /**
     * The icon comes from the uikit module's resources, while Home and Time use the app module's.
     */
    class Date(text: String) : TourDetail(text, R.drawable.ic_appointments)
    class Home(text: String) : TourDetail(text, com.garraro.android.R.drawable.ic_tour_small)
    class Time(text: String) : TourDetail(text, com.garraro.android.R.drawable.ic_clock)
}
