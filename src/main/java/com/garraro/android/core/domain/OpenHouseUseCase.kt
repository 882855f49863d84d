/*
 * Splits video open house displays into the one live at the clock's current time, if any, and the
 * rest, and exposes a seen flag stored in the repository.
 */
package com.garraro.android.core.domain

import com.garraro.android.core.repo.OpenHouseRepository
import com.garraro.android.core.util.extensions.getValue
import com.garraro.android.core.util.extensions.setValue
import com.garraro.android.domain.model.VideoOpenHouseDisplay

import java.time.Clock
import java.time.ZonedDateTime

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OpenHouseUseCase @Inject constructor(
  private val clock: Clock,
  private val openHouseRepository: OpenHouseRepository,
) {

  /**
   * Reads and writes pass straight through to the repository property of the same name.
   */
  var hasSeenVideoOpenHouseLdpWidget by openHouseRepository::hasSeenVideoOpenHouseLdpWidget

  fun processVideoOpenHouseDisplays(videoOpenHouseDisplays: List<VideoOpenHouseDisplay>): VideoOpenHouses {
    val index = videoOpenHouseDisplays.indexOfFirst {
      // Bounds are exclusive, so a display starting exactly now is not live; only the first live
      // display is picked.
      val now = ZonedDateTime.now(clock)
      now.isAfter(it.startTime) && now.isBefore(it.endTime)
    }
    return if (index != -1) {
      val upcomingVideoOpenHouses = videoOpenHouseDisplays.toMutableList()
      // Removing from a copy leaves the caller's list untouched: [A, B, C] with B live gives
      // upcoming [A, C].
      val liveVideoOpenHouse = upcomingVideoOpenHouses.removeAt(index)
      VideoOpenHouses(
        upcomingVideoOpenHouses = upcomingVideoOpenHouses,
        liveVideoOpenHouse = liveVideoOpenHouse,
      )
    } else {
      // Empty input lands here too, returning the same list.
      VideoOpenHouses(
        upcomingVideoOpenHouses = videoOpenHouseDisplays,
        liveVideoOpenHouse = null
      )
    }
  }
}
