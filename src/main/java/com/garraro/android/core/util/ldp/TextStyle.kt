package com.garraro.android.core.util.ldp

import android.graphics.Paint
import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import com.garraro.android.uikit.R as uiKitR
import android.widget.Button
import android.widget.ImageView
import com.garraro.android.core.R
import com.garraro.android.core.util.extensions.getDp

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
        BODY_EXTRA_SMALL -> uiKitR.font.inter_regular
        else -> uiKitR.font.inter_bold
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

/**
 * Style the passed TextView as BODY_SMALL or BODY_SMALL_BOLD with default or provided textColor.
 */
@JvmOverloads
fun styleBodySmall(view: TextView?, @ColorRes textColor: Int? = R.color.redesign_primary, isBold: Boolean = false) {
    if (isBold) {
        TextStyle.BODY_SMALL_BOLD.styleTextView(view, textColor)
    } else {
        TextStyle.BODY_SMALL.styleTextView(view, textColor)
    }
}

/**
 * Style the passed TextView as BODY_EXTRA_SMALL or BODY_EXTRA_SMALL_BOLD with default or provided textColor.
 */
@JvmOverloads
fun styleBodyExtraSmall(view: TextView, @ColorRes textColor: Int? = R.color.redesign_secondary, isBold: Boolean = false) {
    if (isBold) {
        TextStyle.BODY_EXTRA_SMALL_BOLD.styleTextView(view, textColor)
    } else {
        TextStyle.BODY_EXTRA_SMALL.styleTextView(view, textColor)
    }
}

/**
 * Style the passed TextView as BODY or BODY_BOLD with default or provided textColor.
 */
@JvmOverloads
fun styleBody(view: TextView, @ColorRes textColor: Int? = R.color.redesign_primary, isBold: Boolean = false, isSelectable: Boolean = true) {
    if (isBold) {
        TextStyle.BODY_BOLD.styleTextView(view, textColor)
    } else {
        TextStyle.BODY.styleTextView(view, textColor)
    }
    // Applied after the text style so it holds for either weight; body text is selectable unless
    // the caller passes false.
    view.setTextIsSelectable(isSelectable)
}

/**
 * Style the passed TextView as a small headline.
 */
@JvmOverloads
fun styleSmallHeadline(view: TextView, @ColorRes textColor: Int = R.color.redesign_primary, isBold: Boolean = true) {
    view.typeface = ResourcesCompat.getFont(
        view.context,
        if (isBold) com.garraro.android.uikit.R.font.inter_bold else com.garraro.android.uikit.R.font.inter_regular
    )
    // Sizes are in sp so they follow the user's font scale: 18 small, 23 headline, 28 medium.
    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
    // Unlike the body styles, the color here cannot be null, so a color resource is always
    // resolved.
    view.setTextColor(view.context.getColor(textColor))
}

/**
 * Style the passed TextView as a medium headline.
 */
@JvmOverloads
fun styleMediumHeadline(view: TextView, @ColorRes textColor: Int = R.color.redesign_primary, isBold: Boolean = true) {
    view.typeface = ResourcesCompat.getFont(
        view.context,
        if (isBold) com.garraro.android.uikit.R.font.inter_bold else com.garraro.android.uikit.R.font.inter_regular
    )
    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28f)
    view.setTextColor(view.context.getColor(textColor))
}

/**
 * Style the passed TextView as a headline.
 */
@JvmOverloads
fun styleHeadline(view: TextView, @ColorRes textColor: Int = R.color.redesign_primary, isBold: Boolean = true) {
    view.typeface = ResourcesCompat.getFont(
        view.context,
        if (isBold) com.garraro.android.uikit.R.font.inter_bold else com.garraro.android.uikit.R.font.inter_regular
    )
    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23f)
    view.setTextColor(view.context.getColor(textColor))
}

/**
 * Style the passed TextView as a link button
 */
fun styleLinkButton(view: TextView?) {
    TextStyle.BODY_BOLD.styleTextView(view, R.color.redesign_link)
}

/**
 * Style the passed Button as an outlined button
 */
fun styleOutlinedButton(button: Button) {
    TextStyle.BODY_BOLD.styleTextView(button, R.color.redesign_primary)
    button.setBackgroundResource(R.drawable.outlined_button_white_bg_redesign)
    // Clearing the tint lets the drawable's own colors show instead of the theme tint.
    button.backgroundTintList = null
    button.elevation = 0f
    // getDp() gives a dp-to-pixel converter. At density 2.0, 48 dp becomes 96 px, and toInt()
    // drops any fraction.
    button.height = button.getDp(48).toInt()
    // Without this, the button's press animator can bring back the elevation that was set to zero
    // above.
    button.stateListAnimator = null
}

/**
 * Style the passed Button as an outlined button
 */
fun styleOutlinedButton(button: Button, isRounded: Boolean) {
    TextStyle.BODY_BOLD.styleTextView(button, R.color.redesign_primary)
    // Same as the overload above, except that isRounded chooses the rounded background drawable.
    button.setBackgroundResource(if (isRounded) R.drawable.outlined_button_white_bg_rounded_redesign else R.drawable.outlined_button_white_bg_redesign)
    button.backgroundTintList = null
    button.elevation = 0f
    button.height = button.getDp(48).toInt()
    button.stateListAnimator = null
}

/**
 * Style the passed Button as a primary button
 */
fun stylePrimaryButton(button: Button) {
    TextStyle.BODY_BOLD.styleTextView(button, R.color.white)
    button.setBackgroundResource(R.drawable.button_primary_material_bg_redesign)
    // The tint, elevation and state animator are left as they are, unlike the outlined styles.
    button.height = button.getDp(48).toInt()
}

/**
 * Style an icon
 */
fun styleIcon(imageView: ImageView){
    imageView.background = null
    imageView.setImageResource(R.drawable.ic_info_redesign)
}

/**
 * Receiver forms of the helpers above, as LdpRedesign calls them. Underlining is off unless asked for,
 * and body text is not selectable, so a tap on a link or button fires its click.
 */
@JvmName("styleBodyOf")
fun TextView.styleBody(@ColorRes textColor: Int? = R.color.redesign_primary, useBold: Boolean = false, isUnderlined: Boolean = false) {
    styleBody(this, textColor, useBold, false)
    paintFlags = if (isUnderlined) paintFlags or Paint.UNDERLINE_TEXT_FLAG else paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
}

@JvmName("styleBodyExtraSmallOf")
fun TextView.styleBodyExtraSmall(@ColorRes textColor: Int? = R.color.redesign_secondary) = styleBodyExtraSmall(this, textColor)

@JvmName("styleLinkButtonOf")
fun TextView.styleLinkButton() = styleLinkButton(this)

@JvmName("styleBodySmallOf")
fun TextView.styleBodySmall(@ColorRes textColor: Int? = R.color.redesign_primary) = styleBodySmall(this, textColor)

@JvmName("styleSmallHeadlineOf")
fun TextView.styleSmallHeadline(@ColorRes textColor: Int = R.color.redesign_primary) = styleSmallHeadline(this, textColor)

@JvmName("styleHeadlineOf")
fun TextView.styleHeadline(@ColorRes textColor: Int = R.color.redesign_primary) = styleHeadline(this, textColor)

@JvmName("styleIconOf")
fun ImageView.styleIcon() = styleIcon(this)

@JvmName("styleOutlinedButtonOf")
fun Button.styleOutlinedButton(isRounded: Boolean = false) = styleOutlinedButton(this, isRounded)
