/*
 * Hosts the flood-risk details fragment in a single-fragment activity that draws edge to edge
 * under a gradient action bar with a close icon. IntentBuilder writes three extras: the tracking
 * page name, the home as a Parcelable and the flood info as a Serializable. trackingPageName and
 * createFragment read them back under the same keys, so the activity must be launched through
 * IntentBuilder.
 */
package com.garraro.android.core.feature.climateFactor.flood.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.garraro.android.core.R
import com.garraro.android.core.activity.AbstractSingleFragmentRedfinActivity
import com.garraro.android.core.feature.climateFactor.flood.fragment.FloodRiskDetailsFragment
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.net.retrofit.FloodInfo
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.compose.component.gradients.JavaActionBarGradientHelper
import com.garraro.android.uikit.R as UikitR
import java.io.Serializable

class FloodRiskDetailsActivity : AbstractSingleFragmentRedfinActivity() {

    /**
     * This is read lazily because the intent is not yet set while the activity is being
     * constructed. A launch without the extra throws rather than tracking an empty name.
     */
    override val trackingPageName: String by lazy {
        intent.getStringExtra(PAGE_NAME_KEY)
            ?: throw IllegalStateException("Can't find intent extra PAGE_NAME_KEY")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate so the window lays out behind the system bars. The inset
        // listener below adds the bar sizes back as padding.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)

        // Below API 35 the navigation-bar icon tint is set by hand. Dark icons are used unless the
        // app is in dark theme.
        if (Build.VERSION.SDK_INT < 35) {
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars = !ThemeManager(this).isAppDarkThemeForNonComposable()
        }

        supportActionBar?.elevation = resources.getDimension(R.dimen.actionbar_elevation_size_edge_to_edge)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(UikitR.drawable.bp_close)

        // The gradient view may be absent from the layout. When it is present it is cast to
        // ComposeView, so that id must name a ComposeView.
        findViewById<View>(R.id.actionBarGradient)?.let {
            it.visibility = View.VISIBLE
            JavaActionBarGradientHelper.showCompose((it as ComposeView))
        }

        // Only the top and bottom padding take the system-bar insets, and the left and right
        // padding are kept. For example, a 24px status bar and a 48px navigation bar give a top
        // padding of 24 and a bottom padding of 48. Returning CONSUMED keeps child views from
        // padding again.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root_container)) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(
                view.paddingLeft,
                insets.top,
                view.paddingRight,
                insets.bottom
            )

            WindowInsetsCompat.CONSUMED
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up button shows a close icon and simply finishes the activity.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Both casts throw if an extra is missing or has a different type.
     */
    override fun createFragment(): FloodRiskDetailsFragment {
        return FloodRiskDetailsFragment.Factory.newInstance(
            intent.getParcelableExtra<Parcelable>("com.garraro.android.core.fragment.FloodRiskDetailsFragment.CURRENT_HOME") as IHome,
            intent.getSerializableExtra("com.garraro.android.core.fragment.FloodRiskDetailsFragment.FLOOD_INFO_KEY") as FloodInfo
        )
    }

    object IntentBuilder {

        @JvmStatic
        fun build(
            context: Context,
            trackingPageName: String,
            currentHome: IHome,
            floodInfo: FloodInfo
        ): Intent {
            return Intent(context, FloodRiskDetailsActivity::class.java)
                .putExtra(PAGE_NAME_KEY, trackingPageName)
                .putExtra("com.garraro.android.core.fragment.FloodRiskDetailsFragment.CURRENT_HOME", currentHome as Parcelable)
                .putExtra("com.garraro.android.core.fragment.FloodRiskDetailsFragment.FLOOD_INFO_KEY", floodInfo as Serializable)
        }
    }

    companion object {
        const val PAGE_NAME_KEY = "FloodRiskDetailsActivity.PAGE_NAME_KEY"
    }
}
