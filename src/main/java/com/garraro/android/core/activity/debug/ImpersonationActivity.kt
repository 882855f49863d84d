/*
 * Shows the user impersonation screen. onCreate enables edge-to-edge drawing, sets the navigation
 * bar icons from the app theme below API 35, and gives the action bar a title with no shadow. It
 * then hands the content to the ImpersonationScreen composable. The action bar's up button is
 * routed to back navigation.
 */
package com.garraro.android.core.activity.debug

import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.garraro.android.uikit.ThemeManager

class ImpersonationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)

        // Below API 35, match the navigation bar icon appearance to the app theme.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowInsetsControllerCompat(window, window.decorView)
                .isAppearanceLightNavigationBars =
                !ThemeManager(context = this).isAppDarkThemeForNonComposable()
        }

        supportActionBar?.title = "Impersonate User"
        // Zero elevation removes the action bar shadow.
        supportActionBar?.elevation = 0f

        setContent {
            ImpersonationScreen()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Support the back button in the action bar.
        onBackPressed()
        // Returning true reports the up navigation as handled.
        return true
    }
}
