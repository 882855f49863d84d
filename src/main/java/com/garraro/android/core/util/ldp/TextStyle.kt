package com.garraro.android.core.util.ldp

import android.util.TypedValue
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

import com.garraro.android.uikit.R

enum class TextStyle {
  BODY,
  BODY_BOLD,
  BODY_SMALL,
  BODY_SMALL_BOLD,
  BODY_EXTRA_SMALL,
  BODY_EXTRA_SMALL_BOLD,
  ;

  /**
   * A null view is ignored. Without an override color the existing text color is kept.
   */
  fun styleTextView(view: TextView?, @ColorRes overrideColor: Int? = null) {
    view?.apply {
      typeface = ResourcesCompat.getFont(context, fontFamilyDescription)
      // Size is in sp, so it scales with the user's font size setting.
      setTextSize(TypedValue.COMPLEX_UNIT_SP, this@TextStyle.textSize)

      if (overrideColor != null) {
        setTextColor(context.getColor(overrideColor))
      }
    }
  }

  @get:FontRes
  private val fontFamilyDescription: Int
    get() {
      // Any style not listed as regular falls to the bold font, including newly added constants.
      return when (this) {
        BODY,
        BODY_SMALL,
        BODY_EXTRA_SMALL -> R.font.inter_regular
        else -> R.font.inter_bold
      }
    }

  private val textSize: Float
    get() {
      // The when has no else, so a new constant fails to compile until it is given a size.
      return when (this) {
        BODY,
        BODY_BOLD -> 16.0f
        BODY_SMALL,
        BODY_SMALL_BOLD -> 14.0f
        BODY_EXTRA_SMALL,
        BODY_EXTRA_SMALL_BOLD -> 12.0f
      }
    }
}
