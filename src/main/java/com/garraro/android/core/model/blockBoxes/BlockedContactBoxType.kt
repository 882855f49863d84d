/*
 * Lists the reasons a contact box can be blocked, each tied to a fixed integer id through
 * IntegerIdentifiable. getEnum turns a stored id back into a constant through EnumHelper, and any
 * constant can be wrapped in a BlockedFromTouringException that names it.
 */
package com.garraro.android.core.model.blockBoxes

import com.garraro.android.core.util.EnumHelper
import com.garraro.android.domain.model.IntegerIdentifiable

enum class BlockedContactBoxType(
    override val id: Int
) : IntegerIdentifiable {

    /**
     * Ids run from 1 to 12 with no gaps or repeats.
     */
    BELOW_MIN_PRICE(1),
    PROPERTY_TYPE_NOT_SERVICED(2),
    BANK_OWNED(3),
    FSBO(4),
    REDFIN_AGENT_BELOW_DIRECT_MIN_PRICE(5),
    CONNECT_AREA_REDFIN_AGENT(6),
    UNSUPPORTED_SHORT_SALE(7),
    NOT_FOR_SALE(8),
    OUT_OF_SERVICE(9),
    CONNECT_AREA_SCHEDULED_TOUR(10),
    OUT_OF_AREA(11),
    BLOCKED_FROM_TOURING(12);

    companion object {
        /**
         * Because the cast is to a non-null type, a null or wrongly typed result from EnumHelper
         * throws here and never reaches the caller.
         */
        fun getEnum(id: Int): BlockedContactBoxType {
            return EnumHelper.getEnum(
                BlockedContactBoxType::class.java,
                id
            ) as BlockedContactBoxType
        }
    }

    /**
     * The message ends with the constant's name, so FSBO gives "...BlockedContactBoxType: FSBO".
     */
    fun getBlockedFromTouringException(): BlockedFromTouringException {
        return BlockedFromTouringException("Blocked from touring due to BlockedContactBoxType: $name")
    }
}
