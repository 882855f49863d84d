/*
 * Immutable set of pin decoration choices; the defaults mean a plain pin without a badge.
 */
package com.garraro.android.core.activity.debug

import com.garraro.android.model.map.PushPinType

data class PushpinFlair(
    val isHotHome: Boolean = false,
    val isOpenHouse: Boolean = false,
    val isVirtualTour: Boolean = false,
    val badgeType: PushPinType.PushpinBadgeTypes? = null
)
