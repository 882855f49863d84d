/*
 * Defines one shared footer that rentals tour states use when first built.
 */
package com.garraro.android.core.feature.multisteptourcheckout.rentals.uiModels

import com.garraro.android.core.feature.multisteptourcheckout.uiModels.FooterItem
import com.garraro.android.core.feature.multisteptourcheckout.uiModels.TourCheckoutFooter

/**
 * One blank FooterItem, with the flag set to false.
 */
internal val defaultFooter = TourCheckoutFooter(
    listOf(FooterItem()),
    false
)
