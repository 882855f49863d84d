/*
 * Assigns each sash type a fixed integer id, with gaps in the numbering, and maps ids back to
 * constants through a lazily built lookup.
 */
package com.garraro.android.domain.model.home

import com.garraro.android.domain.model.IntegerIdentifiable

enum class SashType(override val id: Int) : IntegerIdentifiable {
    NONE(0),
    SOLD(1),
    PENDING(2),
    CONTINGENT(3),
    UNDER_CONTRACT(4),
    BACKUP_OFFERS(5),
    FORECLOSURE(6),
    NEW_HOME(7),
    BOUGHT(8),
    FSBO(9),
    OPEN_HOUSE(10),
    SHORT_SALE(11),
    MODEL_HOME(12),
    FOR_SALE(13),
    NOT_FOR_SALE(14),
    HOT_HOME(15),
    REDFIN(16),
    READY_TO_BUILD(17),
    NEW_CONSTRUCTION(18),
    OFFER_SHOW(19),
    COMING_SOON(20),
    CA_SOLD_CONDITIONAL(23),
    PRICE_DROP(24),
    PRICE_INCREASE(25),
    DIRECT_ACCESS(26),
    VIDEO_OPEN_HOUSE(27),
    TOUR_INSIGHT(30),
    THREE_D_TOUR(31),
    VIDEO_TOUR(32),
    THREE_D_AND_VIDEO_TOUR(33),
    BACK_ON_MARKET(34),
    RENTAL_DEAL(35),
    STUDENT(43),
    MILITARY(44),
    EARLY_ACCESS(46),
    BROKERAGE_COMING_SOON_EARLY_ACCESS(47),
    REDFIN_COMING_SOON_EARLY_ACCESS(48),
    INCOME_RESTRICTED(49),
    SENIOR_LIVING(50),
    CUSTOM(99);

    companion object {
        /**
         * Built on the first fromId call and reused afterwards; all ids here are distinct, so no
         * entry is overwritten.
         */
        private val idMap: Map<Int, SashType> by lazy { values().associateBy { it.id } }
        /**
         * Ids with no constant, e.g. 21 or -1, yield NONE, which callers cannot tell apart from id
         * 0.
         */
        fun fromId(id: Int): SashType = idMap[id] ?: NONE
    }
}
