/*
 * Opens a screen that hosts FloodRiskInfoFragment and draws it edge to edge under the system bars.
 * IntentBuilder.build stores the tracking page name as the only extra, and trackingPageName reads
 * it back under PAGE_NAME_KEY. The hosted fragment is created without arguments.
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
import com.garraro.android.core.feature.climateFactor.flood.fragment.FloodRiskInfoFragment
import com.garraro.android.uikit.ThemeManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class FloodRiskInfoActivity : Hilt_FloodRiskInfoActivity() {

    /**
     * Evaluated lazily, once. An intent started without the PAGE_NAME_KEY string makes the first
     * read throw IllegalStateException.
     */
    override val trackingPageName: String by lazy {
        intent.getStringExtra(PAGE_NAME_KEY) ?: throw IllegalStateException(
            "Can't find intent extra PAGE_NAME_KEY",
        )
    }

    companion object {
        const val PAGE_NAME_KEY = "FloodRiskInfoActivity.PAGE_NAME_KEY"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setEdgeToEdge()
    }

    /**
     * With decor fitting off, the window draws behind the system bars. The listener adds only the
     * top and bottom bar insets as padding on root_container.
     */
    private fun setEdgeToEdge() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.setBackgroundDrawableResource(R.color.default_background)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root_container)) { view, windowInsets ->
            val bars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(top = bars.top, bottom = bars.bottom)
            // Consuming the insets keeps descendants from applying them again.
            WindowInsetsCompat.CONSUMED
        }
        // On API levels under 35, this sets navigation bar icons dark for a light app theme and
        // light for a dark one.
        if (Build.VERSION.SDK_INT < 35) {
            WindowInsetsControllerCompat(window, window.decorView).apply {
                isAppearanceLightNavigationBars = !ThemeManager(this@FloodRiskInfoActivity).isAppDarkThemeForNonComposable()
            }
        }
    }

    /**
     * Needs no intent data, unlike trackingPageName.
     */
    override fun createFragment(): Fragment =
        FloodRiskInfoFragment.Factory.newInstance()

    object IntentBuilder {

        // Puts only the page-name extra, which trackingPageName requires. @JvmStatic exposes build
        // as a static method to Java.
        @JvmStatic
        fun build(context: Context, trackingPageName: String): Intent =
            Intent(
                context,
                FloodRiskInfoActivity::class.java,
            ).apply {
                putExtra(PAGE_NAME_KEY, trackingPageName)
            }
    }
}
