/*
 * Hosts the rental save-search confirmation fragment in an edge-to-edge window. Callers get the
 * launch intent from IntentBuilder, which puts the rental search parameters on the use case it is
 * given rather than in the intent extras. After super.onCreate, setEdgeToEdge makes the bars
 * transparent below API 35, sets the action bar elevation, pads the content's first child by the
 * system bar insets and picks navigation bar icon contrast from the theme. Result pairs a string
 * saved-search id with a confirmation flag.
 */
package com.garraro.android.core.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.garraro.android.core.R
import com.garraro.android.core.domain.RentalSavedSearchUseCase
import com.garraro.android.core.fragment.MapRentalSaveSearchConfirmationFragment
import com.garraro.android.core.model.searchparams.RentalSearchParameters
import com.garraro.android.uikit.ThemeManager
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class MapRentalSaveSearchConfirmationActivity : Hilt_MapRentalSaveSearchConfirmationActivity() {

    override val trackingPageName = "save_search_confirmation"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setEdgeToEdge()
    }
    override fun createFragment() = MapRentalSaveSearchConfirmationFragment.newInstance()

    private fun setEdgeToEdge() {
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Set transparent status bar and navigation bar (for API < 35)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Below API 35 both bars are made transparent so content drawn behind them shows
            // through.
            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor = Color.TRANSPARENT
        }

        // Set the action bar elevation for edge-to-edge
        supportActionBar?.elevation = resources.getDimensionPixelSize(R.dimen.actionbar_elevation_size_edge_to_edge).toFloat()

        // Adding custom insets handler to handle fragment padding
        val contentView = window.decorView.findViewById<View>(android.R.id.content)
        // Only the first child of the content frame gets the listener, and nothing is padded if
        // the content view is not a ViewGroup or has no children.
        val firstChildOfContentView = (contentView as? ViewGroup)?.getChildAt(0)
        if (firstChildOfContentView != null) {
            ViewCompat.setOnApplyWindowInsetsListener(firstChildOfContentView) { v, windowInsets ->
                val systemBars: Insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Left and right padding stay as they are, and top and bottom are replaced by the
                // bar insets. For example, a 24px status bar and a 48px navigation bar give top 24
                // and bottom 48, whatever was set before.
                v.setPadding(v.paddingLeft, systemBars.top, v.paddingRight, systemBars.bottom)
                // Returning CONSUMED means the child views get no further insets from this
                // dispatch.
                WindowInsetsCompat.CONSUMED
            }
        }

        // Modify navigation bar icon colors
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            val insetsController = WindowInsetsControllerCompat(window, window.decorView)
            // A light app theme turns on light navigation bars, which gives dark icons, and a dark
            // theme turns this off.
            insetsController.isAppearanceLightNavigationBars = !ThemeManager(this).isAppDarkThemeForNonComposable()
        }
    }
    override fun shouldResizeFragmentContainerOnTablets(): Boolean = true
    override fun shouldTrackPageViewOnLoad() = true

    object IntentBuilder {
        @JvmStatic
        fun build(context: Context, rentalSearchParameters: RentalSearchParameters, rentalSavedSearchUseCase: RentalSavedSearchUseCase): Intent {
            // The use case is updated as soon as the intent is built, replacing any earlier
            // pending parameters even if the intent is never started.
            rentalSavedSearchUseCase.pendingSavedRentalSearchParameters = rentalSearchParameters
            return Intent(context, MapRentalSaveSearchConfirmationActivity::class.java)
        }
    }

    /**
     * Being Serializable lets it be put into an Intent or Bundle extra. shouldShowConfirmation is
     * false unless it is set.
     */
    data class Result(
        val savedSearchId: String,
        val shouldShowConfirmation: Boolean = false
    ) : Serializable
}
