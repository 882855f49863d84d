package com.garraro.android.core.model.feed

import java.io.Serializable

/**
 * This enum defines the different types of feedback items.
 */
enum class FeedbackItemType : Serializable {
    PRICE,
    LOCATION,
    UNKNOWN,
    ;

    companion object {
        /**
         * This method converts an integer typeId to the corresponding FeedbackItemType.
         * @param typeId The type of the feedback item represented by an integer.
         * @return The corresponding FeedbackItemType, defaults to UNKNOWN if no match is found.
         */
        fun parseFromTypeId(typeId: Int): FeedbackItemType {
            // Ids other than 0 or 1 yield UNKNOWN instead of failing.
            return when (typeId) {
                // Ids don't follow declaration order: PRICE has ordinal 0 but id 1, so ordinal
                // can't stand in for the id.
                0 -> LOCATION
                1 -> PRICE
                else -> UNKNOWN
            }
        }
    }
}
