/*
 * Assembles the video open house section, starting with a header that shows the subtitle and, if
 * asked, the new pill. When a live open house exists, the section adds only a join-now link button
 * and no upcoming rows. Without one, it adds a padding item and one row per upcoming open house. A
 * clickable text that leads to in-person open houses can close the section.
 */
package com.garraro.android.core.groupie.ldp.videoOpenHouse

import android.content.res.Resources
import android.text.SpannableStringBuilder
import androidx.core.content.res.ResourcesCompat
import com.garraro.android.core.R
import com.garraro.android.core.groupie.OHSLinkButtonItem
import com.garraro.android.core.groupie.PaddingItem
import com.garraro.android.core.groupie.StyledTextItem
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.extensions.withClickableAnnotations
import com.garraro.android.domain.model.VideoOpenHouseDisplay
import com.xwray.groupie.Section
import java.time.ZoneId

class LdpVideoOpenHouseSection(
    upcomingVideoOpenHouses: List<VideoOpenHouseDisplay>,
    liveVideoOpenHouse: VideoOpenHouseDisplay?,
    timeZoneToDisplay: ZoneId?,
    showNewPill: Boolean,
    forceShowMoreOpenHousesLink: Boolean,
    resources: Resources,
    bouncer: Bouncer,
    onJoinNowLinkClicked: (VideoOpenHouseDisplay) -> Unit,
    onSignUpLinkClicked: (VideoOpenHouseDisplay) -> Unit,
    onInPersonHomesClicked: () -> Unit
) : Section() {
    /**
     * Examples: a live house plus 2 upcoming gives true; a live house with no upcoming gives
     * false; no live house with 3 upcoming gives false. Forcing gives true in every case.
     */
    private val shouldShowMoreOpenHousesLink =
        forceShowMoreOpenHousesLink || (liveVideoOpenHouse != null && upcomingVideoOpenHouses.isNotEmpty())

    init {
        add(
            LdpVideoOpenHouseHeaderItem(
                showNewPill = showNewPill,
                showSubText = true,
                liveOpenHouse = liveVideoOpenHouse,
                timeZoneToDisplay = timeZoneToDisplay,
            )
        )
        // With a live open house the upcoming rows are never added, even though the list may be
        // non-empty.
        liveVideoOpenHouse?.let { liveOpenHouse ->
            add(
                OHSLinkButtonItem(
                    text = resources.getString(R.string.ldp_video_open_house_join_now),
                    action = {
                        onJoinNowLinkClicked(liveOpenHouse)
                    },
                    bouncer = bouncer,
                )
            )
        } ?: run {
            // Runs only when there is no live open house, because the let block above yields Unit
            // from add.
            add(PaddingItem())

            upcomingVideoOpenHouses.forEach {
                add(
                    LdpUpcomingVideoOpenHouseItem(
                        videoOpenHouse = it,
                        timeZoneToDisplay = timeZoneToDisplay,
                        onSignUpLinkClicked = onSignUpLinkClicked
                    )
                )
            }
        }
        // The map ties the key full_open_houses_link to onInPersonHomesClicked; the color is read
        // without a theme.
        if (shouldShowMoreOpenHousesLink) {
            val fullOpenHousesText = SpannableStringBuilder(
                resources.getText(
                    R.string.ldp_or_see_upcoming_in_person_open_houses
                )
            ).withClickableAnnotations(
                mapOf("full_open_houses_link" to onInPersonHomesClicked),
                ResourcesCompat.getColor(
                    resources,
                    R.color.redfin_blue,
                    null
                )
            )
            // The text row gets a fixed view id and the Body1 style.
            add(
                StyledTextItem(
                    fullOpenHousesText,
                    R.style.Body1,
                    id = R.id.ldp_or_see_full_open_houses_link
                )
            )
        }
    }
}
