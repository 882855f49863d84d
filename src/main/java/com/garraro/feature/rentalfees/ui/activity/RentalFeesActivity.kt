package com.garraro.feature.rentalfees.ui.activity

import android.graphics.Color
import android.os.Build
import android.os.Build.VERSION_CODES
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.garraro.android.uikit.ThemeManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RentalFeesActivity : Hilt_RentalFeesActivity() {
    override val trackingPageName: String = "RentalFeesActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before setContent so the window is already edge-to-edge when the first frame lays
        // out.
        showEdgeToEdge()
        setContent {
            RentalFeesActivityContent()
        }
    }

    /** Shows the edge-to-edge window decorations. */
    private fun showEdgeToEdge() {
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Allow content to be drawn edge to edge
        if (Build.VERSION.SDK_INT < VERSION_CODES.VANILLA_ICE_CREAM) {
            // Android 15 ignores these setters for apps targeting it, so bar colors are cleared
            // only on older versions.
            @Suppress("DEPRECATION")
            window.statusBarColor = Color.TRANSPARENT
            @Suppress("DEPRECATION")
            window.navigationBarColor = Color.TRANSPARENT
        }

        // Bars are transparent, so nav icons follow the app theme: dark icons unless the app uses
        // dark theme.
        // Make the navigation bar icons the right color depending on dark theme status
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars = !ThemeManager(this).isAppDarkThemeForNonComposable()
    }
}
