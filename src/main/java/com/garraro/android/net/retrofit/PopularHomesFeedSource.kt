/*
 * Lists where a popular-homes location came from, and gives each constant a fixed integer id.
 */
package com.garraro.android.net.retrofit

import com.garraro.android.domain.model.IntegerIdentifiable

enum class PopularHomesFeedSource(private val id: Int) : IntegerIdentifiable {
    IP(1),
    DEVICE_LOCATION(2),
    RECENT_SEARCH(3);

    override fun getId(): Int {
        return id
    }

    object Deserializer {
        fun byId(id: Int?): PopularHomesFeedSource? {
            // Scans the constants in order and returns null for a null or unknown id instead of
            // throwing.
            return PopularHomesFeedSource.values().firstOrNull {
                id == it.getId()
            }
        }
    }
}
