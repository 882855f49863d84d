/*
 * Two listing request kinds, each exposing a fixed integer id through IntegerIdentifiable.
 */
package com.garraro.android.model

import com.garraro.android.domain.model.IntegerIdentifiable

enum class ListingRequestType(
        override val id: Int,
) : IntegerIdentifiable {
    LISTING_CONSULTATION(1),
    SA_PHONE_CALL(2)
}
