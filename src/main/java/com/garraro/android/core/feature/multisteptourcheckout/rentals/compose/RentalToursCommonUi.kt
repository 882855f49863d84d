/*
 * Builds a shared TourCheckoutFooter with three fixed title/value items.
 */
package com.garraro.android.core.feature.multisteptourcheckout.rentals.compose

import com.garraro.android.core.feature.multisteptourcheckout.uiModels.FooterItem
import com.garraro.android.core.feature.multisteptourcheckout.uiModels.TourCheckoutFooter

/**
 * Built by lazy on first read, and the same instance is returned on every later read.
 */
val sampleFooter by lazy {
    TourCheckoutFooter(
        listOf(
            FooterItem(title = "DATE", value = "Thu, Jun 22"),
            FooterItem(title = "START", value = "11:00 am"),
            FooterItem(title = "END", value = "11:45 am"),
        ),
        true,
    )
}
