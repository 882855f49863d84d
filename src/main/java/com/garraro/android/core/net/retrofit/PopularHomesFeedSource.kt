package com.garraro.android.core.net.retrofit

import com.garraro.android.domain.model.IntegerIdentifiable

/**
 * Sources the popular homes feed location can come from.
 */
enum class PopularHomesFeedSource(override val id: Int) : IntegerIdentifiable {
    IP(1),
    DEVICE_LOCATION(2),
    RECENT_SEARCH(3);

    object Deserializer {
        /**
         * Returns null for a null id or an unknown id.
         */
        fun byId(id: Int?): PopularHomesFeedSource? = values().firstOrNull { it.id == id }
    }
}
