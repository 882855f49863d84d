/*
 * Opens a screen that hosts FloodRiskInsuranceInfoFragment and draws it edge to edge under the
 * system bars. IntentBuilder.build puts the tracking page name into the intent under
 * PAGE_NAME_KEY, and trackingPageName reads it back from there. The fragment receives no
 * arguments.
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
import androidx.fragment.app.Fragment
import com.garraro.android.core.R
import com.garraro.android.core.feature.climateFactor.flood.fragment.FloodRiskInsuranceInfoFragment
import com.garraro.android.uikit.ThemeManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class FloodRiskInsuranceInfoActivity : Hilt_FloodRiskInsuranceInfoActivity() {

    /**
     * Cached after the first read. That read throws IllegalStateException when the intent carries
     * no string under PAGE_NAME_KEY.
     */
    override val trackingPageName: String by lazy {
        intent.getStringExtra(PAGE_NAME_KEY) ?: throw IllegalStateException(
            "Can't find intent extra PAGE_NAME_KEY",
        )
    }

    companion object {
        const val PAGE_NAME_KEY = "FloodRiskInsuranceInfoActivity.PAGE_NAME_KEY"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setEdgeToEdge()
    }

    /**
     * Content is laid out behind the status and navigation bars, then root_container is padded by
     * the bars' top and bottom sizes, e.g. top 24 and bottom 48 for bars of those heights.
     */
    private fun setEdgeToEdge() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.setBackgroundDrawableResource(R.color.default_background)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root_container)) { view, windowInsets ->
            val bars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(top = bars.top, bottom = bars.bottom)
            // CONSUMED prevents child views from also receiving and applying these bar insets.
            WindowInsetsCompat.CONSUMED
        }
        // Below API level 35 only, the navigation bar gets the light appearance whenever
        // ThemeManager reports that the app theme is not dark.
        if (Build.VERSION.SDK_INT < 35) {
            WindowInsetsControllerCompat(window, window.decorView).apply {
                isAppearanceLightNavigationBars = !ThemeManager(this@FloodRiskInsuranceInfoActivity).isAppDarkThemeForNonComposable()
            }
        }
    }

    /**
     * Built from no intent extras.
     */
    override fun createFragment(): Fragment =
        FloodRiskInsuranceInfoFragment.Factory.newInstance()

    object IntentBuilder {

        // The trackingPageName argument becomes the PAGE_NAME_KEY extra that the activity needs.
        // @JvmStatic gives Java callers a static build method.
        @JvmStatic
        fun build(context: Context, trackingPageName: String): Intent =
            Intent(
                context,
                FloodRiskInsuranceInfoActivity::class.java,
            ).apply {
                putExtra(PAGE_NAME_KEY, trackingPageName)
            }
    }
}
