/*
 * A StyledTextItem whose layout can be chosen per instance. The style and layout default to the
 * tuning subtitle ones when they are not passed.
 */
package com.garraro.android.core.groupie.feed.tuning

import androidx.annotation.StringRes
import androidx.annotation.StyleRes

import com.garraro.android.core.R
import com.garraro.android.core.groupie.StyledTextItem

class SubtitleItem(
    @StringRes private val textRes: Int,
    @StyleRes private val styleRes: Int = R.style.Subtitle1_Normal_RedfinGray,
    private val layoutRes: Int = R.layout.item_feed_tune_subtitle
) : StyledTextItem(textRes, styleRes) {

    override fun getLayout(): Int = layoutRes
}
