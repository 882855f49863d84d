/*
 * Names two ineligibility cases: a first-time tourer, or a listing already on a tour.
 */
package com.garraro.android.core.feature.tourCheckout.base.arch

enum class IneligibleType {
    FIRST_TIME_TOURER,
    LISTING_ALREADY_ON_TOUR
}
