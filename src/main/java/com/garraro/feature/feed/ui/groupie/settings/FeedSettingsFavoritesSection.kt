/*
 * Builds the favorites block of the feed settings list as a Groupie Section with two rows in a
 * fixed order: a subtitle row, then a styled, clickable description whose annotated spans are
 * wired to the two link callbacks.
 */
package com.garraro.feature.feed.ui.groupie.settings

import android.content.res.Resources
import android.text.SpannableStringBuilder
import androidx.core.content.res.ResourcesCompat
import com.garraro.android.core.groupie.StyledTextItem
import com.garraro.android.core.util.extensions.withClickableAnnotations
import com.garraro.feature.feed.ui.R
import com.garraro.feature.feed.ui.groupie.tuning.SubtitleItem
import com.xwray.groupie.Section

class FeedSettingsFavoritesSection(
    resources: Resources,
    onFavoritesLinkClicked: () -> Unit,
    onGroupSettingsLinkClicked: () -> Unit
) : Section() {

    /**
     * The map keys have to match the annotation keys in the description string resource. The link
     * color is read once at construction, with a null theme.
     */
    private val clickableDescription = SpannableStringBuilder(resources.getText(R.string.feed_settings_favorites_description))
        .withClickableAnnotations(
            linkMap = mapOf(
                "favorites_link" to onFavoritesLinkClicked,
                "group_settings_link" to onGroupSettingsLinkClicked
            ),
            linkColor = ResourcesCompat.getColor(resources, com.garraro.android.core.R.color.redfin_blue, null)
        )

    /**
     * The order of the add calls sets the display order: the title comes first and the description
     * second.
     */
    init {
        add(
            SubtitleItem(
                textRes = R.string.feed_settings_favorites_title,
                styleRes = com.garraro.android.core.R.style.Subtitle1_RedfinGray,
                layoutRes = R.layout.item_feed_settings_subtitle
            )
        )

        add(
            StyledTextItem(
                text = clickableDescription,
                styleRes = com.garraro.android.core.R.style.Body1,
                clickable = true
            )
        )
    }
}
