/*
 * Holds a fixed example checkout footer with three labelled date and time entries and its primary
 * action enabled.
 */
package com.garraro.android.feature.multisteptourcheckout.rentals.compose

import com.garraro.android.feature.multisteptourcheckout.uiModels.FooterItem
import com.garraro.android.feature.multisteptourcheckout.uiModels.TourCheckoutFooter

/**
 * The footer is built once, on first read, and that same instance is returned after that; Kotlin's
 * default lazy makes this first build thread-synchronized.
 */
val sampleFooter by lazy {
    TourCheckoutFooter(
        items = listOf(
            FooterItem(labelForSr = "DATE", value = "Thu, Jun 22"),
            FooterItem(labelForSr = "START", value = "11:00 am"),
            FooterItem(labelForSr = "END", value = "11:45 am"),
        ),
        isPrimaryActionEnabled = true
    )
}
