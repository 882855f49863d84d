/*
 * Kinds of feed update, each keyed by an integer id, with a lenient lookup from raw ids.
 */
package com.garraro.feature.feed.ui.model

import com.garraro.android.logging.Logger

enum class FeedUpdateType(val id: Int) {
    UNSPECIFIED(0),
    USER_VIEWED_FEED(1),
    NEW_LISTING(2),
    BACK_ON_MARKET(3);

    companion object {
        /**
         * Unknown ids are logged and mapped to UNSPECIFIED instead of throwing; for example, 7
         * yields UNSPECIFIED.
         */
        fun fromId(id: Int): FeedUpdateType {
            val type = values().firstOrNull { it.id == id }
            if (type == null) {
                Logger.exception("FeedUpdateType", "Unknown id $id")
                return UNSPECIFIED
            }
            return type
        }
    }
}
