/*
 * Supplies the shared default checkout footer that RentalsTourSelectDateState uses when no footer
 * is given.
 */
package com.garraro.android.feature.multisteptourcheckout.rentals.uiModels

import com.garraro.android.feature.multisteptourcheckout.uiModels.FooterItem
import com.garraro.android.feature.multisteptourcheckout.uiModels.TourCheckoutFooter

/**
 * Holds a single default FooterItem, with the second argument false.
 */
internal val defaultFooter = TourCheckoutFooter(listOf(FooterItem()), false)
