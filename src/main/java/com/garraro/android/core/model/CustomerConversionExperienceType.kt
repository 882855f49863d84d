package com.garraro.android.core.model

import com.garraro.android.domain.model.IntegerIdentifiable

/**
 * Type of conversion experience offered to a customer, identified by its id.
 */
enum class CustomerConversionExperienceType(override val id: Int) : IntegerIdentifiable {
    /**
     * fromId matches on these ids, so each must stay unique.
     */
    BLOCKED_BOX(1),
    SALE_PRICE_RANGE(2),
    CONTACT_BUILDER(3),
    REDFIN_DIRECT(4),
    REDFIN_BROKERAGE_DATEPICKER(5),
    PARTNER_DATEPICKER(6),
    NON_REDFIN_PRE_MARKET_MLS(7),
    CASH_OFFER(8),
    HOME_OWNER_TOOLS(9),
    DIRECT_ACCESS(10),
    REDFIN_BROKERAGE_POST_TOUR(11),
    VIRTUAL_CMA(12),
    PREMIER_LISTING(13),
    NEW_CONSTRUCTION_BUILDER(14),
    KEY_LISTING(15),
    // id 16 is not used
    EARLY_ACCESS(17);

    companion object {
        /**
         * Linear search over all constants. Returns null for any unmatched id, including 16.
         */
        fun fromId(id: Int): CustomerConversionExperienceType? {
            return values().find { it.id == id }
        }
    }
}
