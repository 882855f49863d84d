/*
 * Builds a settings block with a subtitle and a body text whose annotated spans act as links. The
 * description is resolved from resources once, at construction, and both items are added in init,
 * so the subtitle always sits above the text.
 */
package com.garraro.android.core.groupie.feed.settings

import android.content.res.Resources
import android.text.SpannableStringBuilder
import androidx.core.content.res.ResourcesCompat
import com.garraro.android.core.R
import com.garraro.android.core.groupie.StyledTextItem
import com.garraro.android.core.groupie.feed.tuning.SubtitleItem
import com.garraro.android.core.util.extensions.withClickableAnnotations
import com.xwray.groupie.Section

class FeedSettingsFavoritesSection(
    resources: Resources,
    onFavoritesLinkClicked: () -> Unit,
    onGroupSettingsLinkClicked: () -> Unit
) : Section() {
    /**
     * getText keeps the string resource's spans, which plain getString would drop. Each key in the
     * map must match an annotation in that resource for its span to run the paired callback, and
     * the color is applied to those spans.
     */
    private val clickableDescription: SpannableStringBuilder = resources.getText(R.string.feed_settings_favorites_description)
        .let { description ->
            SpannableStringBuilder(description).withClickableAnnotations(
                linkCallbacksByAnnotation = mapOf(
                    "favorites_link" to onFavoritesLinkClicked,
                    "group_settings_link" to onGroupSettingsLinkClicked
                ),
                color = ResourcesCompat.getColor(resources, R.color.redfin_blue, null)
            )
        }

    init {
        add(
            SubtitleItem(
                titleTextRes = R.string.feed_settings_favorites_title,
                styleRes = R.style.Subtitle1_RedfinGray,
                layoutRes = R.layout.item_feed_settings_subtitle
            )
        )
        add(
            StyledTextItem(
                description = clickableDescription,
                style = R.style.Body1,
                shouldCenterDrawable = true
            )
        )
    }
}
