/*
 * Builds one list row for a video open house, showing its date and time range and a button that
 * hands the open house to a callback. The date, time and zone strings are formatted lazily on
 * first use and reused on later binds. On each bind the row picks one of three texts: a live
 * wording with only the end time, a today wording with start and end, or a dated wording for any
 * other day. The isLiveVideo flag changes the button label and the today wording, and the padding
 * flag replaces the container's padding.
 */
package com.garraro.android.core.groupie.ldp.videoOpenHouse

import android.content.res.Resources
import android.view.View
import com.garraro.android.core.R
import com.garraro.android.core.databinding.ItemLdpUpcomingVideoOpenHouseBinding
import com.garraro.android.core.util.time.asDayShortMonth
import com.garraro.android.core.util.time.asShortTime
import com.garraro.android.domain.model.VideoOpenHouseDisplay
import com.xwray.groupie.viewbinding.BindableItem
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.TextStyle
import java.util.Locale

class LdpUpcomingVideoOpenHouseItem(
    private val videoOpenHouse: VideoOpenHouseDisplay,
    private val timeZoneToDisplay: ZoneId?,
    private val onSignUpLinkClicked: (VideoOpenHouseDisplay) -> Unit,
    private val shouldClearHorizontalPadding: Boolean = false,
    private val isLiveVideo: Boolean = false
) :
    BindableItem<ItemLdpUpcomingVideoOpenHouseBinding>() {

    /**
     * Lazy, so each string is formatted at most once per item, however often the row is rebound.
     */
    private val dateString by lazy { videoOpenHouse.startTime.asDayShortMonth() }
    private val startTimeString by lazy { videoOpenHouse.startTime.asShortTime() }
    private val endTimeString by lazy { videoOpenHouse.endTime.asShortTime() }
    /**
     * With a null zone, the zone slot in every string below gets an empty string.
     */
    private val timeZoneString by lazy {
        timeZoneToDisplay?.getDisplayName(
            TextStyle.SHORT_STANDALONE,
            Locale.getDefault()
        ).orEmpty()
    }

    override fun getLayout(): Int = R.layout.item_ldp_upcoming_video_open_house

    override fun initializeViewBinding(view: View): ItemLdpUpcomingVideoOpenHouseBinding {
        return ItemLdpUpcomingVideoOpenHouseBinding.bind(view)
    }

    override fun bind(binding: ItemLdpUpcomingVideoOpenHouseBinding, position: Int) {
        val resources = binding.root.resources
        binding.ldpUpcomingVideoOpenHouse.apply {
            // The today check uses the start time's own zone, not timeZoneToDisplay or the device
            // zone.
            val dateText = if (isDateToday(videoOpenHouse.startTime)) {
                getTodayDateText(resources)
            } else {
                getUpcomingDateText(resources)
            }
            text = dateText
        }
        binding.ldpUpcomingVideoOpenHouseSignUpButton.apply {
            // Only live rows relabel the button; other rows keep the label the layout gives it.
            if (isLiveVideo) {
                this.text = resources.getText(R.string.ldp_video_open_house_join_now)
            }
            // The callback gets this row's open house; the section chooses whether it is a sign-up
            // or a join-now callback.
            setOnClickListener {
                onSignUpLinkClicked(videoOpenHouse)
            }
        }
        // Left and right padding become zero and top and bottom become gap_default; when the flag
        // is false, the layout's own padding is left as it is.
        if (shouldClearHorizontalPadding) {
            binding.upcomingVideoOpenHouseContainer.setPadding(
                0,
                resources.getDimensionPixelSize(R.dimen.gap_default),
                0,
                resources.getDimensionPixelSize(R.dimen.gap_default),
            )
        }
    }

    /**
     * Compares calendar dates only, so any start hour on the current date in that zone counts as
     * today.
     */
    private fun isDateToday(time: ZonedDateTime) =
        time.toLocalDate() == LocalDate.now(time.zone)

    /**
     * The live wording takes two arguments (end time, zone) and the today wording takes three
     * (start, end, zone), matching each string's placeholders.
     */
    private fun getTodayDateText(resources: Resources): String {
        return if (isLiveVideo) {
            resources.getString(
                R.string.ldp_upcoming_video_open_house_live_now_till,
                endTimeString,
                timeZoneString
            )
        } else {
            resources.getString(
                R.string.ldp_upcoming_video_open_house_today,
                startTimeString,
                endTimeString,
                timeZoneString
            )
        }
    }

    /**
     * Used for every start date other than today, earlier dates included, with the day and month
     * first.
     */
    private fun getUpcomingDateText(resources: Resources) = resources.getString(
        R.string.ldp_upcoming_video_open_house,
        dateString,
        startTimeString,
        endTimeString,
        timeZoneString
    )
}
