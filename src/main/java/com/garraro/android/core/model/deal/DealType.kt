/*
 * Maps integer deal type ids to enum entries with display labels.
 */
package com.garraro.android.core.model.deal

enum class DealType(val id: Int, val displayName: String) {
    UNKNOWN(0, "Unknown"),
    BUY(1, "Buy-side"),
    SELL(2, "Sell-side"),
    SELL_MUTUAL(3, "Sell-side Post-mutual");

    companion object {
        fun getById(id: Int): DealType {
            // An unmatched id, such as 7, falls back to UNKNOWN instead of throwing.
            return values().firstOrNull { it.id == id } ?: UNKNOWN
        }
    }
}
