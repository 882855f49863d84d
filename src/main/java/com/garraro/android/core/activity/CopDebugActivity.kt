/*
 * Runs a debug screen that first shows a placement fragment and swaps in a widget preview fragment
 * when the view model emits ShowCopWidgetPreview. onCreate turns off decor fitting, inflates the
 * shared fragment layout, applies edge-to-edge styling, subscribes to the view model, and then
 * shows the placement fragment. Both fragments go into the same container through replace, so only
 * the most recent one stays attached there.
 */
package com.garraro.android.core.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.garraro.android.core.R
import com.garraro.android.core.cop.CopDebugViewModel
import com.garraro.android.core.cop.CopUseCase
import com.garraro.android.core.domain.SavedSearchUseCase
import com.garraro.android.core.fragment.CopPlacementDebugFragment
import com.garraro.android.core.fragment.CopWidgetPreviewDebugFragment
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.compose.component.gradients.JavaActionBarGradientHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CopDebugActivity : Hilt_CopDebugActivity() {

    @Inject
    lateinit var copUseCase: CopUseCase

    @Inject
    lateinit var savedSearchUseCase: SavedSearchUseCase

    private val copDebugViewModel: CopDebugViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so content is laid out behind the system bars; the insets
        // listener in setEdgeToEdge then pads the root container back inside them.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment)
        setEdgeToEdge()
        observeViewModel()
        showCopPlacementFrag()
    }

    private fun setEdgeToEdge() {
        // Below Android 15, the navigation bar gets a light appearance (dark icons) whenever the
        // app theme is not dark.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            val controller = WindowInsetsControllerCompat(window, window.decorView)
            controller.isAppearanceLightNavigationBars = !ThemeManager(this).isAppDarkThemeForNonComposable()
        }

        supportActionBar?.elevation = resources.getDimensionPixelSize(R.dimen.actionbar_elevation_size_edge_to_edge)
            .toFloat()
        // The !! throws at once if the inflated layout has no actionBarGradient view.
        findViewById<ComposeView>(R.id.actionBarGradient)!!.run {
            JavaActionBarGradientHelper.showCompose(this)
            visibility = View.VISIBLE
        }
        // Only top and bottom padding are set, from the system-bar insets. For example, a 24px
        // status bar and a 48px navigation bar give padding 0, 24, 0, 48. Returning CONSUMED stops
        // child views from applying the same insets again.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root_container)) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(0, insets.top, 0, insets.bottom)
            WindowInsetsCompat.CONSUMED
        }
    }

    override val trackingPageName: String get() {
        return "CopDebugActivity"
    }

    private fun observeViewModel() {
        copDebugViewModel.debugEvents.observe(this) { event ->
            when (event) {
                is CopDebugViewModel.CopDebugEvent.ShowCopWidgetPreview -> {
                    showCopPreviewFrag()
                }
            }
        }
    }

    /**
     * Nothing is added to the back stack, and this runs on every onCreate, so recreating the
     * activity brings back the placement fragment even if the preview was showing.
     */
    private fun showCopPlacementFrag() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, CopPlacementDebugFragment(), null)
            .commit()
    }

    private fun showCopPreviewFrag() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, CopWidgetPreviewDebugFragment(), null)
            .commit()
    }
}
