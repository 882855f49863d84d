/*
 * Hosts a Compose region search screen and returns the chosen region to its caller as an activity
 * result. The view model drives the screen. The activity collects the view model's event flow
 * while it is started. A region selection puts the name and id under the companion keys, sets
 * RESULT_OK and finishes. A back event finishes without setting a result.
 */
package com.garraro.android.core.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import com.garraro.android.core.activity.SavedSearchTabsSearchRegionViewModel.SearchRegionEvent
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchRegionActivity : Hilt_SearchRegionActivity() {

    /**
     * One activity-scoped instance is shared by the composable screen and the event collector
     * below, so events raised from the UI reach that collector.
     */
    internal val savedSearchTabsSearchRegionViewModelViewModel: SavedSearchTabsSearchRegionViewModel by viewModels()

    override val trackingPageName: String = TRACKING_PAGE_NAME

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setEdgeToEdge()
        supportActionBar?.hide()
        setContent {
            BPRedfinTheme {
                SearchRegionScreen(
                    savedSearchTabsSearchRegionViewModel = savedSearchTabsSearchRegionViewModelViewModel,
                )
            }
        }

        // Collection pauses while the lifecycle is below STARTED and is cancelled when it is
        // destroyed, so events are only acted on while the activity is visible.
        lifecycleScope.launchWhenStarted {
            savedSearchTabsSearchRegionViewModelViewModel.event.collect { event ->
                when (event) {
                    is SearchRegionEvent.RegionSelected -> {
                        val intent = Intent()
                        intent.putExtra(SELECTED_REGION_NAME, event.regionName)
                        intent.putExtra(SELECTED_REGION_ID, event.regionId)
                        // The result must be set before finish() to reach the caller, which reads
                        // the region back through the SELECTED_REGION_NAME and SELECTED_REGION_ID
                        // keys.
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }

                    is SearchRegionEvent.SearchRegionBack -> {
                        // No result is set here, so the caller receives the default
                        // RESULT_CANCELED.
                        finish()
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The default back handling runs first and normally finishes the activity, so the view
        // model is notified after finishing has begun.
        savedSearchTabsSearchRegionViewModelViewModel.onSearchBackClicked()
    }

    /**
     * Draws content behind the system bars and matches the navigation bar icon
     * contrast to the app theme.
     */
    private fun setEdgeToEdge() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val windowInsetsController = WindowInsetsControllerCompat(
            window,
            window.decorView,
        )
        // Light icons are requested only when the app theme is not dark, so the icons keep
        // contrast with the background.
        windowInsetsController.isAppearanceLightNavigationBars =
            !ThemeManager(this).isAppDarkThemeForNonComposable()
    }

    companion object {
        /**
         * Intent extra keys for the result; callers must use these same strings to read it.
         */
        const val SELECTED_REGION_NAME = "selected_region_name"
        const val SELECTED_REGION_ID = "selected_region_id"
        const val TRACKING_PAGE_NAME = "add_region_to_saved_search"
    }
}
