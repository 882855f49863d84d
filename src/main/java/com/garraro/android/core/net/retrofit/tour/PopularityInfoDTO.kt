/*
 * Holds a popularity flag and a count of home views as a Long.
 */
package com.garraro.android.core.net.retrofit.tour

import androidx.annotation.Keep

@Keep
data class PopularityInfoDTO(
    val isPopular: Boolean,
    val numHomeViews: Long
)
