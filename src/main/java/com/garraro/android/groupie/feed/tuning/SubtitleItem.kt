/*
 * A StyledTextItem with subtitle defaults whose style and layout can be swapped per use, as the
 * saved-search section does.
 */
package com.garraro.android.groupie.feed.tuning

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import com.garraro.android.R
import com.garraro.android.groupie.StyledTextItem

class SubtitleItem(
      @StringRes private val textRes: Int,
      @StyleRes private val styleRes: Int = R.style.Subtitle1_Normal_RedfinGray,
      @LayoutRes private val layoutRes: Int = R.layout.item_feed_tune_subtitle) :
      StyledTextItem(textRes, styleRes) {

   override fun getLayout(): Int = layoutRes
}
