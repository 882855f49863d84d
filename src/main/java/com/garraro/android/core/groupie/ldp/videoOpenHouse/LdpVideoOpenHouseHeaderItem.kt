/*
 * Binds the header row of a video open house block, with its live state set by whether a live open
 * house is present. A live open house shows the live pill, the live default title and an
 * in-progress subtitle with its end time and zone. Without one, the pill is hidden and the row
 * shows the upcoming default title and a fixed subtitle. headerTextId replaces the default title
 * in both states. showSubText controls the subtitle's visibility and whether its text is set at
 * all.
 */
package com.garraro.android.core.groupie.ldp.videoOpenHouse

import android.view.View
import com.garraro.android.core.R
import com.garraro.android.core.databinding.ItemLdpVideoOpenHouseHeaderBinding
import com.garraro.android.core.util.extensions.getStyledText
import com.garraro.android.core.util.time.asShortTime
import com.garraro.android.domain.model.VideoOpenHouseDisplay
import com.xwray.groupie.viewbinding.BindableItem
import java.time.ZoneId
import java.time.format.TextStyle
import java.util.Locale

class LdpVideoOpenHouseHeaderItem(
    private val showNewPill: Boolean,
    private val showSubText: Boolean,
    private val liveOpenHouse: VideoOpenHouseDisplay?,
    private val timeZoneToDisplay: ZoneId?,
    private val headerTextId: Int? = null,
    private val isContainerStyle: Boolean = true
) :
    BindableItem<ItemLdpVideoOpenHouseHeaderBinding>() {

    private val timeZoneString by lazy {
        timeZoneToDisplay?.getDisplayName(
            TextStyle.SHORT_STANDALONE,
            Locale.getDefault()
        ).orEmpty()
    }

    override fun getLayout(): Int = R.layout.item_ldp_video_open_house_header

    override fun initializeViewBinding(view: View): ItemLdpVideoOpenHouseHeaderBinding {
        return ItemLdpVideoOpenHouseHeaderBinding.bind(view)
    }

    override fun bind(binding: ItemLdpVideoOpenHouseHeaderBinding, position: Int) {
        // Container style keeps the layout's padding; otherwise all four sides are zeroed.
        if (!isContainerStyle) {
            binding.videoOpenHouseHeaderContainer.setPadding(0, 0, 0, 0)
        }
        // Both pills' visibility and the title are set on every bind in either state.
        binding.ldpVideoOpenHouseNewPill.visibility = if (showNewPill) View.VISIBLE else View.GONE
        binding.ldpVideoOpenHouseHeaderSubtitle.visibility =
            if (showSubText) View.VISIBLE else View.GONE
        // The let block ends in an if statement and yields Unit, so the run branch runs only when
        // liveOpenHouse is null.
        liveOpenHouse?.let {
            binding.ldpVideoOpenHouseLiveNowPill.visibility = View.VISIBLE
            binding.ldpVideoOpenHouseHeaderTitle.setText(
                headerTextId ?: R.string.ldp_video_open_house_live_title
            )
            if (showSubText) {
                // The in-progress subtitle formats the live open house's end time with the zone
                // string, which is empty when timeZoneToDisplay is null.
                binding.ldpVideoOpenHouseHeaderSubtitle.text = binding.root.context.getStyledText(
                    R.string.ldp_video_open_house_live_subtitle_in_progress,
                    it.endTime.asShortTime(),
                    timeZoneString
                )
            }
        } ?: run {
            binding.ldpVideoOpenHouseLiveNowPill.visibility = View.GONE
            binding.ldpVideoOpenHouseHeaderTitle.setText(
                headerTextId ?: R.string.ldp_video_open_house_upcoming_title
            )
            if (showSubText) {
                // The upcoming subtitle is a fixed string with no time or zone in it.
                binding.ldpVideoOpenHouseHeaderSubtitle.text = binding.root.resources.getString(
                    R.string.ldp_video_open_house_live_subtitle_upcoming
                )
            }
        }
    }
}
