/*
 * Hosts the debug options screen. Hilt injects the use cases, and a lazily built, alphabetical
 * list of launcher items is attached to the activity during onCreate. The layout is then inflated
 * and drawn edge to edge, with an action bar gradient and padding for the system bars.
 * findNavController gives callers the navigation controller found under the debug_nav_graph view
 * id.
 */
package com.garraro.android.core.activity.debug

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.garraro.android.core.R
import com.garraro.android.core.analytics.FirebaseAnalyticsUseCase
import com.garraro.android.core.databinding.DebugOptionsLayoutBinding
import com.garraro.android.core.domain.MyHomeUseCase
import com.garraro.android.core.fragment.debug.DebugActivityLauncherItem
import com.garraro.android.core.fragment.debug.launcherItem.MyAgentLauncherItem
import com.garraro.android.core.fragment.debug.launcherItem.PostTourWelcomeBackLauncherItem
import com.garraro.android.core.fragment.debug.launcherItem.SellerDashboardLauncherItem
import com.garraro.android.core.fragment.debug.launcherItem.YoutubeLauncherItem
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.compose.component.gradients.JavaActionBarGradientHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DebugOptionsActivity : Hilt_DebugOptionsActivity() {

    @Inject
    lateinit var firebaseAnalyticsUseCase: FirebaseAnalyticsUseCase

    @Inject
    lateinit var myHomeUseCase: MyHomeUseCase

    /**
     * In the shown code this is first read in onCreate after super.onCreate, once Hilt has
     * injected myHomeUseCase; reading it any earlier would fail on the uninitialized lateinit.
     */
    val launcherItems: List<DebugActivityLauncherItem> by lazy {
        val entries: List<DebugActivityLauncherItem> = listOf(
            MyAgentLauncherItem(),
            PostTourWelcomeBackLauncherItem(),
            SellerDashboardLauncherItem(myHomeUseCase),
            YoutubeLauncherItem(),
        )
        // The list is sorted by title, so the screen order does not depend on the order of the
        // entries above; sortedBy is stable, so equal titles keep that order.
        entries.sortedBy { it.title }
    }

    override val trackingPageName: String get() {
        return "debug_options"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Lets content draw behind the status and navigation bars; the insets listener set at the
        // end of onCreate adds the needed padding back.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.setBackgroundDrawableResource(R.color.default_background)

        super.onCreate(savedInstanceState)

        // Each launcher item is attached to this activity's lifecycle before the layout is set.
        launcherItems.forEach { it.attachToLifecycle(this) }

        val binding = DebugOptionsLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Below API 35, match the navigation bar icon appearance to the app theme.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            val windowInsetsCompat =
                WindowInsetsControllerCompat(window, window.decorView)
            // Set to true (dark icons for a light bar) only when the app theme is not dark.
            windowInsetsCompat.isAppearanceLightNavigationBars =
                !ThemeManager(context = this).isAppDarkThemeForNonComposable()
        }

        supportActionBar?.elevation = resources.getDimensionPixelSize(
            R.dimen.actionbar_elevation_size_edge_to_edge
        ).toFloat()

        JavaActionBarGradientHelper.showCompose(binding.actionBarGradient)
        binding.actionBarGradient.visibility = View.VISIBLE

        // Pads only the top and bottom, using the system bar insets. Returning CONSUMED stops
        // child views from receiving the insets again, so they are not padded twice. Left and
        // right insets are ignored, for example a side navigation bar in landscape.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(0, systemInsets.top, 0, systemInsets.bottom)
            WindowInsetsCompat.CONSUMED
        }
    }

    fun findNavController(): NavController {

        // Finds the controller under the debug_nav_graph view id in the content set in onCreate;
        // calling this before setContentView throws.
        return Navigation.findNavController(this, R.id.debug_nav_graph)
    }
}
