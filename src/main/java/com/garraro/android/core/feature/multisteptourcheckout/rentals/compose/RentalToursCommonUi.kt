package com.garraro.android.core.feature.multisteptourcheckout.rentals.compose

import com.garraro.android.core.feature.multisteptourcheckout.uiModels.FooterItem
import com.garraro.android.core.feature.multisteptourcheckout.uiModels.TourCheckoutFooter

/**
 * Built on first read and then reused; the date and times are fixed sample text.
 */
val sampleFooter by lazy {
    TourCheckoutFooter(
        listOf(
            FooterItem(header = "DATE", subHeader = "Thu, Jun 22"),
            FooterItem(header = "START", subHeader = "11:00 am"),
            FooterItem(header = "END", subHeader = "11:45 am"),
        ),
        true,
    )
}
