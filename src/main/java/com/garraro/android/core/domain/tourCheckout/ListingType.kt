/*
 * A closed set of eight listing kinds, declared in this order.
 */
package com.garraro.android.core.domain.tourCheckout

enum class ListingType {
    EARLY_ACCESS,
    CENTAURI,
    BROKERAGE,
    PARTNER,
    BUILDER,
    OFF_MARKET,
    RECENTLY_SOLD,
    OTHER
}
