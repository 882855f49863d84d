package com.garraro.android.core.view.homecard

import android.content.Context
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.blueprint.BPConsumerTheme
import com.garraro.android.uikit.blueprint.bpDarkConsumerTheme
import com.garraro.android.uikit.blueprint.bpLightConsumerTheme

/**
 * Gives views outside composition the Blueprint colors of the app's current light or dark theme.
 */
object BPColorThemeProvider {
    fun from(context: Context): BPConsumerTheme =
        if (ThemeManager(context).isAppDarkThemeForNonComposable()) bpDarkConsumerTheme else bpLightConsumerTheme

    /**
     * The opposite theme, for surfaces drawn inverted such as snackbars.
     */
    fun fromInverted(context: Context): BPConsumerTheme =
        if (ThemeManager(context).isAppDarkThemeForNonComposable()) bpLightConsumerTheme else bpDarkConsumerTheme
}
