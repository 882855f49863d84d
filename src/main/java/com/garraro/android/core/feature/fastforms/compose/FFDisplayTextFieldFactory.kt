/*
 * Builds a classic Android TextView for display text, sized from the Compose body1 typography and
 * colored from a core color resource, with links in its text handling taps.
 */
package com.garraro.android.core.feature.fastforms.compose

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.widget.TextView

import com.garraro.android.uikit.compose.redfinTypography

internal object FFDisplayTextFieldFactory : (Context) -> TextView {
    override fun invoke(context: Context): TextView {
        return TextView(context).apply {
            // Link spans only react to taps when a link movement method is installed.
            movementMethod = LinkMovementMethod.getInstance()
            // Applying the numeric size in SP units keeps it scaling with the user's font setting.
            setTextSize(TypedValue.COMPLEX_UNIT_SP, redfinTypography.body1.fontSize.value)
            setTextColor(context.getColor(com.garraro.android.core.R.color.redfin_gray_dark))

            // Removes the extra top and bottom font padding of the TextView
            includeFontPadding = false
        }
    }
}
