/*
 * Classifies feedback items by kind; integer type ids map to a constant, and any unrecognised id
 * maps to UNKNOWN.
 */
package com.garraro.feature.feed.ui.model

import java.io.Serializable

enum class FeedbackItemType : Serializable {
    PRICE,
    LOCATION,
    UNKNOWN;

    companion object {
        fun parseFromTypeId(typeId: Int): FeedbackItemType {
            return when (typeId) {
                0 -> LOCATION
                1 -> PRICE
                else -> UNKNOWN
            }
        }
    }
}
