/*
 * Reads display and accessibility state from the context's current resources configuration and
 * from the accessibility system service, one value per top-level function. The functions keep no
 * state and can be called in any order.
 */
@file:JvmName("AccessibilityAndDarkModeTrackerKt")

package com.garraro.android.core.launch

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.content.res.Configuration
import android.util.DisplayMetrics
import android.view.accessibility.AccessibilityManager

fun getUiDarkMode(context: Context): Boolean {
    val uiMode = context.resources.configuration.uiMode
    // Only the night bits are compared, so a uiMode of UI_MODE_TYPE_NORMAL or UI_MODE_NIGHT_YES
    // counts as dark.
    return uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}

fun getFontScale(context: Context): Float {
    return context.resources.configuration.fontScale
}

fun getIsBoldFont(context: Context): Boolean {
    // Any adjustment above 1 counts as bold, while 0 or a negative adjustment counts as not bold.
    return context.resources.configuration.fontWeightAdjustment > 1
}

/**
 * The system-wide application zoom size
 */
fun getDisplaySizeRatio(context: Context): Double {
    // Divides the current density by the device's stable default density, so 480 dpi over a stable
    // 420 gives about 1.14, and an unchanged zoom gives 1.0.
    return context.resources.configuration.densityDpi.toDouble() / DisplayMetrics.DENSITY_DEVICE_STABLE
}

@SuppressWarnings("TooGenericExceptionCaught", "SwallowedException", "TooGenericExceptionThrown")
fun getIsTalkBackEnabled(context: Context): Boolean {
    return try {
        val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        val enabledServices = manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN)
        if (enabledServices.isEmpty()) {
            return false
        }

        // Iterate through the enabled services to find TalkBack
        for (service in enabledServices) {
            val serviceId = service.id
            // TalkBack is found by the suffix of the service id, so any spoken-feedback service
            // whose id ends this way also matches.
            if (serviceId.endsWith("TalkBackService")) {
                return true // TalkBack is enabled
            }
        }

        return false // TalkBack not found in enabled services
    } catch (ex: Exception) {
        // Any exception while getting or casting the manager, or while listing services, yields
        // false instead of failing the caller.
        false
    }
}
