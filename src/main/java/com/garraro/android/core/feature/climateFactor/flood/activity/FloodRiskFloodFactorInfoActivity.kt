/*
 * Opens a screen that hosts FloodRiskFloodFactorInfoFragment for one fsid value and draws it edge
 * to edge under the system bars. IntentBuilder.build writes the tracking page name and the fsid as
 * intent extras. trackingPageName and createFragment read them back from the activity's intent, so
 * both sides must use the same key strings.
 */
package com.garraro.android.core.feature.climateFactor.flood.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updatePadding
import com.garraro.android.core.R
import com.garraro.android.core.feature.climateFactor.flood.fragment.FloodRiskFloodFactorInfoFragment
import com.garraro.android.uikit.ThemeManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class FloodRiskFloodFactorInfoActivity : Hilt_FloodRiskFloodFactorInfoActivity() {

    /**
     * Read on first access and then cached. If the intent has no PAGE_NAME_KEY string, that first
     * access throws IllegalStateException instead of giving null.
     */
    override val trackingPageName: String by lazy {
        intent.getStringExtra(PAGE_NAME_KEY) ?: throw IllegalStateException(
            "Can't find intent extra PAGE_NAME_KEY",
        )
    }

    companion object {
        const val PAGE_NAME_KEY = "FloodRiskFloodFactorInfoActivity.PAGE_NAME_KEY"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setEdgeToEdge()
    }

    /**
     * Turning off decor fitting lets content draw under the status and navigation bars. The
     * listener then pads root_container by the bar sizes only: a 24 px status bar and a 48 px
     * navigation bar give top 24 and bottom 48, and left and right padding stay as they were.
     */
    private fun setEdgeToEdge() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.setBackgroundDrawableResource(R.color.default_background)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root_container)) { view, windowInsets ->
            val bars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(top = bars.top, bottom = bars.bottom)
            // Returning CONSUMED stops these insets from reaching child views, so they are not
            // padded a second time.
            WindowInsetsCompat.CONSUMED
        }
        // Only below API level 35 is the navigation bar style set here: it gets the light
        // appearance (dark icons) when the app theme is not dark.
        if (Build.VERSION.SDK_INT < 35) {
            WindowInsetsControllerCompat(window, window.decorView).apply {
                isAppearanceLightNavigationBars = !ThemeManager(this@FloodRiskFloodFactorInfoActivity).isAppDarkThemeForNonComposable()
            }
        }
    }

    /**
     * The fsid extra falls back to 0L when the intent lacks it, so a fragment is still built, with
     * fsid 0. This key must match the literal written in IntentBuilder.build.
     */
    override fun createFragment(): FloodRiskFloodFactorInfoFragment {
        return FloodRiskFloodFactorInfoFragment.Factory.newInstance(
            intent.getLongExtra("com.garraro.android.core.fragment.FloodRiskFloodFactorInfoFragment.FSID_KEY", 0L),
        )
    }

    object IntentBuilder {

        @JvmStatic
        fun build(context: Context, trackingPageName: String, fsid: Long): Intent =
            Intent(
                context,
                FloodRiskFloodFactorInfoActivity::class.java,
            ).apply {
                putExtra(PAGE_NAME_KEY, trackingPageName)
                putExtra("com.garraro.android.core.fragment.FloodRiskFloodFactorInfoFragment.FSID_KEY", fsid)
            }
    }
}
