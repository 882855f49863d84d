/*
 * Pairs each notice style with a background color, text color, icon drawable and fixed English
 * content description, giving every kind of notice a light and a dark variant that share the same
 * icon and description.
 */
package com.garraro.android.uikit.blueprint.compose

import androidx.compose.ui.graphics.Color
import com.garraro.android.uikit.R
import com.garraro.android.uikit.blueprint.colorAmber100
import com.garraro.android.uikit.blueprint.colorAmber300
import com.garraro.android.uikit.blueprint.colorAmber700
import com.garraro.android.uikit.blueprint.colorAmber900
import com.garraro.android.uikit.blueprint.colorBlue100
import com.garraro.android.uikit.blueprint.colorBlue300
import com.garraro.android.uikit.blueprint.colorBlue700
import com.garraro.android.uikit.blueprint.colorBlue900
import com.garraro.android.uikit.blueprint.colorGreen100
import com.garraro.android.uikit.blueprint.colorGreen300
import com.garraro.android.uikit.blueprint.colorGreen700
import com.garraro.android.uikit.blueprint.colorGreen900
import com.garraro.android.uikit.blueprint.colorSunset100
import com.garraro.android.uikit.blueprint.colorSunset300
import com.garraro.android.uikit.blueprint.colorSunset700
import com.garraro.android.uikit.blueprint.colorSunset900

/**
 * Light variants put a 700 shade of text on a 100 shade background, while the _DARK variants
 * invert this to 300 text on a 900 background, keeping both colors within the same hue.
 */
enum class BPNoticeColorAndIcon (val backgroundColor: Color, val textColor: Color, val icon: Int, val contentDescription: String) {
    /**
     * NEGATIVE and NEGATIVE_DARK both use the error icon and description, so switching between
     * light and dark changes only the colors.
     */
    NEGATIVE(colorSunset100, colorSunset700, R.drawable.bp_error_filled, "error icon"),
    NEGATIVE_DARK(colorSunset900, colorSunset300, R.drawable.bp_error_filled, "error icon"),
    POSITIVE(colorGreen100, colorGreen700, R.drawable.bp_confirm_filled, "checkmark icon"),
    POSITIVE_DARK(colorGreen900, colorGreen300, R.drawable.bp_confirm_filled, "checkmark icon"),
    CAUTION(colorAmber100, colorAmber700, R.drawable.bp_caution_filled, "caution icon"),
    CAUTION_DARK(colorAmber900, colorAmber300, R.drawable.bp_caution_filled, "caution icon"),
    INFO(colorBlue100, colorBlue700, R.drawable.bp_info_filled, "info icon"),
    INFO_DARK(colorBlue900, colorBlue300, R.drawable.bp_info_filled, "info icon"),
}
