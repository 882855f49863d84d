/*
 * Activity texts for a home, with flags for where they show.
 */
package com.garraro.android.core.feature.ldp.uimodels

import com.garraro.android.uikit.common.UiText

data class ActivityData(
    val daysOnRedfin: UiText,
    val viewCount: UiText?,
    val favoriteCount: UiText?,
    val showInUrgencyMessage: Boolean,
    val showInAboutThisHome: Boolean
) {
    /**
     * Rebuilt on each access; null counts are dropped, so a null viewCount gives two items.
     */
    val metrics: List<UiText>
        get() = listOfNotNull(daysOnRedfin, viewCount, favoriteCount)
}
