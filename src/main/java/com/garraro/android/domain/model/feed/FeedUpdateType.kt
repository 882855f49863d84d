/*
 * Names the kinds of feed update by numeric id.
 */
package com.garraro.android.domain.model.feed

enum class FeedUpdateType(val id: Int) {
    UNSPECIFIED(id = 0),
    USER_VIEWED_FEED(id = 1),
    NEW_LISTING(id = 2),
    BACK_ON_MARKET(id = 3);

    companion object {
        /**
         * A null or unmatched id, such as 7, gives UNSPECIFIED.
         */
        fun byId(id: Int?) = values().firstOrNull { it.id == id } ?: UNSPECIFIED
    }
}
