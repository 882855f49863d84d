/*
 * Holds the display state for the checkout footer and its next button.
 */
package com.garraro.android.core.feature.multisteptourcheckout.uiModels

import androidx.annotation.StringRes
import com.garraro.android.core.R

/**
 * By default the next button is disabled, uppercase and labelled tour_form_next, with the summary
 * shown.
 */
data class TourCheckoutFooter(
    val footerItems: List<FooterItem> = emptyList(),
    val isNextEnabled: Boolean = false,
    val showQuickSummary: Boolean = true,
    @StringRes val nextButtonTextId: Int = R.string.tour_form_next,
    val isTextUppercase: Boolean = true,
    val showLoading: Boolean = false
)
