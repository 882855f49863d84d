/*
 * Hosts the risk factor info screen as an edge-to-edge Compose activity. Window inset handling is
 * set up before the activity is created, and the theme decides how the navigation bar is drawn.
 * The activity closes itself when the screen's close action fires.
 */
package com.garraro.android.core.feature.climateFactor.overview.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.garraro.android.core.feature.climateFactor.overview.compose.RiskFactorSummaryInfoScreen
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RiskFactorInfoActivity : Hilt_RiskFactorInfoActivity() {

    override val trackingPageName: String = "RiskFactorInfoActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        // Lets content draw behind the system bars, so the Compose layout handles the insets
        // itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        // Only on releases below API 35: the navigation bar uses a light appearance when the app
        // is not in dark theme.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars =
                !ThemeManager(this).isAppDarkThemeForNonComposable()
        }

        setContent {
            BPRedfinTheme {
                // Passing finish as the close callback means closing the screen ends this
                // activity.
                RiskFactorSummaryInfoScreen(::finish)
            }
        }
    }

    object IntentBuilder {
        /**
         * Builds an explicit intent with no extras.
         */
        fun build(context: Context): Intent =
            Intent(context, RiskFactorInfoActivity::class.java)
    }
}
