/*
 * Immutable state for a checkout footer: its items, next-button label, enabled and loading flags,
 * and summary visibility.
 */
package com.garraro.android.feature.multisteptourcheckout.uiModels

import com.garraro.android.R

data class TourCheckoutFooter(
    val footerItems: List<FooterItem> = listOf(),
    val isNextEnabled: Boolean = false,
    val showQuickSummary: Boolean = true,
    val nextButtonTextId: Int = R.string.tour_form_next,
    val isTextUppercase: Boolean = true,
    val showLoading: Boolean = false
)
