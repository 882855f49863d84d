package com.garraro.android.core.model

import com.garraro.android.domain.model.IntegerIdentifiable

/**
 * Enum used to identify either a listing consultation request or
 * a SA phone call request.
 */
enum class ListingRequestType(override val id: Int) : IntegerIdentifiable {
    /**
     * Ids start at 1, unlike ordinals, which start at 0.
     */
    LISTING_CONSULTATION(1),
    SA_PHONE_CALL(2)
}
