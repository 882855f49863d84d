/*
 * Lets a Compose activity lay out behind the system bars. Below API 35 it also gives the
 * navigation bar the light appearance whenever the app theme is not dark.
 */
package com.garraro.android.core.activity.util

import android.os.Build
import androidx.activity.ComponentActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.garraro.android.uikit.ThemeManager

fun ComponentActivity.setEdgeToEdgeForComposeActivity() {
    WindowCompat.setDecorFitsSystemWindows(window, false)
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars =
            !ThemeManager(context = this).isAppDarkThemeForNonComposable()
    }
}
