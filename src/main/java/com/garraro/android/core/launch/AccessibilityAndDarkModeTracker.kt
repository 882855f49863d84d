/*
 * Builds one impression tracking event that records the device's dark mode, font scale, display
 * size ratio, bold text and TalkBack state at launch. Each value is read through the top-level
 * helper functions and then turned into a string, either a fixed word or a number with two
 * decimals. The resulting parameter map goes to TrackingEventDataBuilder with both send flags set
 * to true.
 */
package com.garraro.android.core.launch

import android.content.Context
import java.util.Locale
import com.garraro.android.analytics.TrackingEventData
import com.garraro.android.analytics.TrackingEventDataBuilder

object AccessibilityAndDarkModeTracker {

    private const val ACTION_IMPRESSION = "impression"
    private const val PAGE_NAME = "app_launch_accessibility_settings"

    private const val DISPLAY_MODE = "display_mode"
    private const val DISPLAY_MODE_DARK = "dark"
    private const val DISPLAY_MODE_LIGHT = "light"
    private const val FONT_SIZE = "font_size"
    private const val DISPLAY_SIZE_RATIO = "display_size_ratio"
    private const val IS_BOLD_TEXT = "is_bold_text"
    private const val ON = "on"
    private const val OFF = "off"
    private const val IS_TALKBACK_ENABLED = "is_talkback_enabled"

    fun getAccessibilityAndDarkModeRiftEvent(context: Context): TrackingEventData {
        val uiDarkMode: String = if (getUiDarkMode(context)) DISPLAY_MODE_DARK else DISPLAY_MODE_LIGHT
        // Locale.US keeps a dot as the decimal separator on every device locale, so a fontScale of
        // 1.3f is always sent as "1.30" and never as "1,30".
        val fontScale: String = String.format(Locale.US, "%.2f", getFontScale(context))
        val displaySizeRatio: String = String.format(Locale.US, "%.2f", getDisplaySizeRatio(context))
        val isBoldFont: String = if (getIsBoldFont(context)) ON else OFF
        // Any failure inside the TalkBack lookup is caught there and reported here as "off".
        val isTalkBackEnabled: String = if (getIsTalkBackEnabled(context)) ON else OFF

        return TrackingEventDataBuilder.build {
            page(PAGE_NAME)
            action(ACTION_IMPRESSION)
            shouldSendToRIFT(true)
            shouldSendToFA(true)

            params(
                mapOf(
                    // dark or light
                    DISPLAY_MODE to uiDarkMode,
                    // system font size
                    FONT_SIZE to fontScale,
                    // system zoom size
                    DISPLAY_SIZE_RATIO to displaySizeRatio,
                    // on or off
                    IS_BOLD_TEXT to isBoldFont,
                    // on or off
                    IS_TALKBACK_ENABLED to isTalkBackEnabled,
                )
            )
        }
    }
}
