/*
 * Rental fees call-to-action states: total price, or clickable or disabled notice.
 */
package com.garraro.android.core.listingdetails.usecase

enum class RentalFeesCtaType {
    TotalPrice,
    FeesMayApplyClickable,
    FeesMayApplyDisabled
}
