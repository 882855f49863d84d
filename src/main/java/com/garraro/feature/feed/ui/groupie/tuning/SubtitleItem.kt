/*
 * Reuses StyledTextItem's text and style handling but lets the caller choose the layout,
 * defaulting to the tune subtitle layout.
 */
package com.garraro.feature.feed.ui.groupie.tuning

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import com.garraro.android.core.R
import com.garraro.android.core.groupie.StyledTextItem

class SubtitleItem(
    @StringRes private val textRes: Int,
    @StyleRes private val styleRes: Int = R.style.Subtitle1_Normal_RedfinGray,
    @LayoutRes private val layoutRes: Int = com.garraro.feature.feed.ui.R.layout.item_feed_tune_subtitle,
) : StyledTextItem(textRes, styleRes) {
    /**
     * Overriding getLayout is what makes layoutRes take effect.
     */
    override fun getLayout(): Int = layoutRes
}
