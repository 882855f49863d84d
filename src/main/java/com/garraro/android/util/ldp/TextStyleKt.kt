/*
 * Helpers that style text views, buttons and icons for the listing details screen. The body
 * helpers pick a bold or regular TextStyle entry and pass the color through. The headline helpers
 * set the font, size and color directly. The button helpers reuse the bold body style and then
 * replace the background and height, and for outlined buttons the shadow as well. @JvmOverloads
 * gives Java callers one overload for each trailing default.
 */
@file:JvmName("TextStyleKt")

package com.garraro.android.util.ldp

import android.util.TypedValue
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import com.garraro.android.R
import com.garraro.android.util.extensions.dp

@JvmOverloads
fun styleBodySmall(
    view: TextView?,
    @ColorRes color: Int? = R.color.redesign_primary,
    isBold: Boolean = false
) {
    // Passing null as the color leaves the view's current text color, since TextStyle skips a null
    // color.
    if (isBold) {
        TextStyle.BODY_SMALL_BOLD.styleTextView(view, color)
    } else {
        TextStyle.BODY_SMALL.styleTextView(view, color)
    }
}

@JvmOverloads
fun styleBodyExtraSmall(
    view: TextView,
    @ColorRes color: Int? = R.color.redesign_secondary,
    isBold: Boolean = false
) {
    if (isBold) {
        TextStyle.BODY_EXTRA_SMALL_BOLD.styleTextView(view, color)
    } else {
        TextStyle.BODY_EXTRA_SMALL.styleTextView(view, color)
    }
}

@JvmOverloads
fun styleBody(
    view: TextView,
    @ColorRes color: Int? = R.color.redesign_primary,
    isBold: Boolean = false,
    isSelectable: Boolean = true
) {
    if (isBold) {
        TextStyle.BODY_BOLD.styleTextView(view, color)
    } else {
        TextStyle.BODY.styleTextView(view, color)
    }
    // Runs on every call, so text stays selectable unless false is passed explicitly.
    view.setTextIsSelectable(isSelectable)
}

@JvmOverloads
fun styleSmallHeadline(
    view: TextView,
    @ColorRes color: Int = R.color.redesign_primary,
    isBold: Boolean = true
) = view.run {
    // Fonts come from the uikit resource class by full name because R here refers to the app
    // module's resources.
    val typeFaceResId = if (isBold) {
        com.garraro.android.uikit.R.font.inter_bold
    } else {
        com.garraro.android.uikit.R.font.inter_regular
    }

    val typeface = ResourcesCompat.getFont(context, typeFaceResId)
    setTypeface(typeface)
    // Headlines use 18 sp here and 23 sp in styleHeadline; neither passes through TextStyle, so
    // the color cannot be null and is always applied.
    setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
    setTextColor(context.getColor(color))
}

@JvmOverloads
fun styleHeadline(
    view: TextView,
    @ColorRes color: Int = R.color.redesign_primary,
    isBold: Boolean = true
) = view.run {
    val typeFaceResId = if (isBold) {
        com.garraro.android.uikit.R.font.inter_bold
    } else {
        com.garraro.android.uikit.R.font.inter_regular
    }

    val typeface = ResourcesCompat.getFont(context, typeFaceResId)
    setTypeface(typeface)
    setTextSize(TypedValue.COMPLEX_UNIT_SP, 23f)
    setTextColor(context.getColor(color))
}

fun styleLinkButton(
    view: TextView?
) {
    TextStyle.BODY_BOLD.styleTextView(view, R.color.redesign_link)
}

fun styleOutlinedButton(button: Button) {
    TextStyle.BODY_BOLD.styleTextView(button, R.color.redesign_primary)
    button.setBackgroundResource(R.drawable.outlined_button_white_bg_redesign)
    // Clearing the tint and the state list animator lets the drawable show its own colors and
    // keeps the button flat when pressed, matching the zero elevation.
    button.backgroundTintList = null
    button.elevation = 0f
    button.height = button.dp(48).toFloat().toInt()
    button.stateListAnimator = null
}

fun stylePrimaryButton(button: Button) {
    TextStyle.BODY_BOLD.styleTextView(button, R.color.white)
    button.setBackgroundResource(R.drawable.button_primary_material_bg_redesign)
    button.height = button.dp(48).toFloat().toInt()
}

fun styleIcon(imageView: ImageView) {
    imageView.background = null
    imageView.setImageResource(R.drawable.ic_info_redesign)
}
