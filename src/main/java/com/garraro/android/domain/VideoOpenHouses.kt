/*
 * Holds upcoming video open houses plus the live one, null when none.
 */
package com.garraro.android.domain

import com.garraro.android.domain.model.VideoOpenHouseDisplay

data class VideoOpenHouses(
    val upcomingVideoOpenHouses: List<VideoOpenHouseDisplay>,
    val liveVideoOpenHouse: VideoOpenHouseDisplay?
)
