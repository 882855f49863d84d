/*
 * Holds the home card's fixed 16:9 width-to-height ratio, about 1.78.
 */
package com.garraro.android.feature.search.data.map.homeCard.logic

object HomeCardConstants {
    val widthToHeightRatio: Float = 16.0f / 9f
}
