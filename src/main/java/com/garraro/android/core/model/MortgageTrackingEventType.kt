package com.garraro.android.core.model

/**
 * Types of mortgage tracking events.
 */
@SuppressWarnings("checkstyle:redundantModifier")
enum class MortgageTrackingEventType {
    /**
     * Reordering these constants changes their ordinal values.
     */
    LOAD_OFFERS, SEARCH_OFFERS, CLICK_OFFER
}
