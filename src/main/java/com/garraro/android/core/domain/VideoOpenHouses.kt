/*
 * Pairs the display in progress, or null when none is, with the remaining displays.
 */
package com.garraro.android.core.domain

import com.garraro.android.domain.model.VideoOpenHouseDisplay

data class VideoOpenHouses(
  val upcomingVideoOpenHouses: List<VideoOpenHouseDisplay>,
  val liveVideoOpenHouse: VideoOpenHouseDisplay?,
)
