/*
 * Maps each body text style to a font weight and a text size, and applies both, plus an optional
 * color, to a text view.
 */
package com.garraro.android.util.ldp

import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import com.garraro.android.uikit.R

enum class TextStyle {
    BODY,
    BODY_BOLD,
    BODY_SMALL,
    BODY_SMALL_BOLD,
    BODY_EXTRA_SMALL,
    BODY_EXTRA_SMALL_BOLD;

    /**
     * A null view is left untouched and a null color keeps the view's current color; for example
     * BODY_SMALL_BOLD gives the bold font at 14 sp.
     */
    fun styleTextView(view: TextView?, @ColorRes color: Int? = null) {
        view?.run {
            val typeFaceResId = when (this@TextStyle) {
                BODY, BODY_SMALL, BODY_EXTRA_SMALL -> R.font.inter_regular
                BODY_BOLD, BODY_SMALL_BOLD, BODY_EXTRA_SMALL_BOLD -> R.font.inter_bold
            }

            val typeface = ResourcesCompat.getFont(context, typeFaceResId)
            val textSizeSp = when (this@TextStyle) {
                BODY, BODY_BOLD -> 16
                BODY_SMALL, BODY_SMALL_BOLD -> 14
                BODY_EXTRA_SMALL, BODY_EXTRA_SMALL_BOLD -> 12
            }.toFloat()

            setTypeface(typeface)
            // Sizes are in scaled pixels, so they follow the user's font-scale setting.
            setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp)
            color?.let {
                setTextColor(context.getColor(it))
            }
        }
    }
}
