/*
 * Enumerates customer conversion experience kinds, each with a fixed integer id exposed through
 * IntegerIdentifiable; fromId maps a raw id back to its constant.
 */
package com.garraro.android.model

import com.garraro.android.domain.model.IntegerIdentifiable

enum class CustomerConversionExperienceType(override val id: Int) : IntegerIdentifiable {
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
    NEW_CONSTRUCTION_BUILDER(14);

    companion object {
        /**
         * Scans the constants in declaration order and returns null for any id outside 1–14, such
         * as 0 or 15.
         */
        fun fromId(id: Int): CustomerConversionExperienceType? {
            return values().firstOrNull { it.id == id }
        }
    }
}
