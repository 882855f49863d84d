/*
 * Gives each kind of tour detail row its text and a fixed icon.
 */
package com.garraro.android.core.feature.multisteptourcheckout.uiModels

import androidx.annotation.DrawableRes
import com.garraro.android.uikit.R

/**
 * Date takes its icon from the uikit resources, while Time and Home take theirs from the core
 * resources.
 */
sealed class TourDetail(val text: String, @DrawableRes val iconId: Int) {
    class Date(text: String) : TourDetail(text, R.drawable.ic_appointments)
    class Time(text: String) : TourDetail(text, com.garraro.android.core.R.drawable.ic_clock)
    class Home(text: String) : TourDetail(text, com.garraro.android.core.R.drawable.ic_tour_small)
}
