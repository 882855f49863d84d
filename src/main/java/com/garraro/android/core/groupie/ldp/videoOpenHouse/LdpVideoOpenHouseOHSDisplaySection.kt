/*
 * Assembles a Groupie section that lists live and upcoming video open houses in a fixed order. The
 * order is a padding item, a compact header, then either a live row or a second padding item, then
 * one row per upcoming open house. Every row clears its horizontal padding, and so does the
 * header.
 */
package com.garraro.android.core.groupie.ldp.videoOpenHouse

import android.content.res.Resources
import com.garraro.android.core.R
import com.garraro.android.core.groupie.PaddingItem
import com.garraro.android.domain.model.VideoOpenHouseDisplay
import com.xwray.groupie.Section
import java.time.ZoneId

class LdpVideoOpenHouseOHSDisplaySection(
    upcomingVideoOpenHouses: List<VideoOpenHouseDisplay>,
    liveVideoOpenHouse: VideoOpenHouseDisplay?,
    timeZoneToDisplay: ZoneId?,
    resources: Resources,
    onJoinNowLinkClicked: (VideoOpenHouseDisplay) -> Unit,
    onSignUpLinkClicked: (VideoOpenHouseDisplay) -> Unit
) : Section() {
    init {
        add(PaddingItem())
        // The header has no pill and no subtitle, uses a fixed title and drops its container
        // padding.
        add(
            LdpVideoOpenHouseHeaderItem(
                showNewPill = false,
                showSubText = false,
                liveOpenHouse = liveVideoOpenHouse,
                timeZoneToDisplay = timeZoneToDisplay,
                headerTextId = R.string.live_video_open_houses_header,
                isContainerStyle = false
            )
        )

        // Because add returns Unit, the elvis branch runs only when there is no live open house; a
        // PaddingItem then takes the live row's place.
        liveVideoOpenHouse?.let { liveOpenHouse ->
            add(
                LdpUpcomingVideoOpenHouseItem(
                    videoOpenHouse = liveOpenHouse,
                    timeZoneToDisplay = timeZoneToDisplay,
                    onSignUpLinkClicked = onJoinNowLinkClicked,
                    shouldClearHorizontalPadding = true,
                    isLiveVideo = true
                )
            )
        } ?: add(PaddingItem())

        // Rows keep the list's order and each uses the sign-up callback; an empty list adds no
        // rows.
        upcomingVideoOpenHouses.forEach {
            add(
                LdpUpcomingVideoOpenHouseItem(
                    videoOpenHouse = it,
                    timeZoneToDisplay = timeZoneToDisplay,
                    onSignUpLinkClicked = onSignUpLinkClicked,
                    shouldClearHorizontalPadding = true
                )
            )
        }
    }
}
