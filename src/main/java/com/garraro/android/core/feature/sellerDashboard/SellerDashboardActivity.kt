/*
 * Runs the seller dashboard as a navigation-graph activity that is drawn edge to edge. onCreate
 * runs the base setup first and then calls setEdgeToEdge, which uses the window, binding and
 * action bar. getIntent puts a home into the start fragment's argument bundle, so the first
 * destination of the graph receives it as extras.
 */
package com.garraro.android.core.feature.sellerDashboard

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.garraro.android.core.R
import com.garraro.android.core.activity.NavigationActivity
import com.garraro.android.core.feature.sellerDashboard.fragment.SellerDashboardFragmentArgs
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.uikit.ThemeManager

class SellerDashboardActivity : NavigationActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setEdgeToEdge()
    }

    private fun setEdgeToEdge() {
        // Lets content draw behind the system bars; the insets listener below pads the root so the
        // content is not hidden under them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.setBackgroundDrawableResource(R.color.default_background)

        supportActionBar?.elevation =
            resources.getDimensionPixelSize(R.dimen.actionbar_elevation_size_edge_to_edge).toFloat()

        // Shows a Compose gradient scrim in the action bar area, inset 64dp from the top and
        // stretched to full width.
        binding.actionBarGradient.apply {
            visibility = View.VISIBLE
            setViewCompositionStrategy(ViewCompositionStrategy.Default)
            setContent { GradientScrim(modifier = Modifier.padding(top = 64.dp).fillMaxWidth()) }
        }

        // Pad the root by the system bar insets and consume them
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            if (v != null && insets != null) {
                val safe = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Only the top and bottom padding come from the insets; left and right keep the
                // view's current padding. Returning CONSUMED stops the insets from reaching child
                // views, so they are not padded a second time.
                v.setPadding(v.paddingLeft, safe.top, v.paddingRight, safe.bottom)
            }
            return@setOnApplyWindowInsetsListener WindowInsetsCompat.CONSUMED
        }

        // Make nav bar light or dark depending on the light/dark mode
        if (Build.VERSION.SDK_INT < 35) {
            WindowInsetsControllerCompat(window, window.decorView)
                .isAppearanceLightNavigationBars = !ThemeManager(this).isAppDarkThemeForNonComposable()
        }
    }

    override val trackingPageName: String get() = "seller_dashboard"

    override val navGraphId: Int = R.navigation.seller_dashboard_nav_graph

    companion object {

        fun getIntent(context: Context, home: IHome): Intent {
            // The extras are the bundle from the start fragment's args builder, built from home.
            val intent = Intent(context, SellerDashboardActivity::class.java)
            intent.putExtras(
                SellerDashboardFragmentArgs.Builder(home).build().toBundle()
            )
            return intent
        }
    }
}
