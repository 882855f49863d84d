/*
 * Builds the favorites block of the feed settings screen: a subtitle row followed by a description
 * whose annotated spans become links to two callbacks.
 */
package com.garraro.android.groupie.feed.settings

import android.content.res.Resources
import android.text.SpannableStringBuilder

import androidx.core.content.res.ResourcesCompat

import com.garraro.android.R
import com.garraro.android.groupie.StyledTextItem
import com.garraro.android.groupie.feed.tuning.SubtitleItem
import com.garraro.android.util.extensions.withClickableAnnotations
import com.xwray.groupie.Section

class FeedSettingsFavoritesSection(
    resources: Resources,
    onFavoritesLinkClicked: () -> Unit,
    onGroupSettingsLinkClicked: () -> Unit
) : Section() {

    /**
     * getText keeps the string resource's annotation spans. Spans tagged "favorites_link" or
     * "group_settings_link" are bound to the matching callback and colored with the link color.
     */
    private val clickableDescription = SpannableStringBuilder(resources.getText(R.string.feed_settings_favorites_description))
        .withClickableAnnotations(
            mapOf(
                "favorites_link" to onFavoritesLinkClicked,
                "group_settings_link" to onGroupSettingsLinkClicked
            ),
            ResourcesCompat.getColor(resources, R.color.redfin_blue, null)
        )

    /**
     * The subtitle is added first, so it shows above the description.
     */
    init {
        add(
            SubtitleItem(
                R.string.feed_settings_favorites_title,
                R.style.Subtitle1_RedfinGray,
                R.layout.item_feed_settings_subtitle
            )
        )

        add(
            StyledTextItem(
                text = clickableDescription,
                styleResId = R.style.Body1,
                hyperlinksEnabled = true
            )
        )
    }
}
