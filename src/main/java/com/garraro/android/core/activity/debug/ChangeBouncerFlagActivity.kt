/*
 * A debug screen that shows whether Feature.TEST_FEATURE is on and flips it with one button by
 * rewriting the shared AppState's bouncer data. onCreate draws the window edge to edge, shows the
 * current state, then registers the activity as the button's click listener. Each click edits a
 * copy of the flag map, stores a new BouncerData in appState and redraws the text. When appState
 * holds no bouncer data, a click changes nothing and only shows a toast.
 */
package com.garraro.android.core.activity.debug

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsCompat.Type.systemBars
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import com.garraro.android.core.R
import com.garraro.android.core.databinding.ChangeBouncerFeatureBinding
import com.garraro.android.core.model.AppState
import com.garraro.android.core.model.bouncer.BouncerData
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.compose.component.gradients.JavaActionBarGradientHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChangeBouncerFlagActivity : Hilt_ChangeBouncerFlagActivity(), View.OnClickListener {
    override val trackingPageName: String get() {
        return MOBILE_GA_PAGE_NAME
    }

    @Inject
    lateinit var appState: AppState

    @Inject
    lateinit var bouncer: Bouncer

    private lateinit var binding: ChangeBouncerFeatureBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        // Opts the window out of fitting system windows, so the layout extends under the system
        // bars and the insets listener in setEdgeToEdge supplies the padding instead.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        super.onCreate(savedInstanceState)
        binding = ChangeBouncerFeatureBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setEdgeToEdge()
        updateFeatureText()
        binding.bouncerToggleTestFeatureButton.setOnClickListener(this)
    }

    private fun setEdgeToEdge() {
        // Below API 35 the navigation bar appearance is set by hand: light appearance when the app
        // theme is not dark.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars =
                !ThemeManager(this).isAppDarkThemeForNonComposable()
        }
        supportActionBar?.elevation = resources.getDimensionPixelSize(
            R.dimen.actionbar_elevation_size_edge_to_edge,
        )
            .toFloat()

        JavaActionBarGradientHelper.showCompose(binding.actionBarGradient)
        binding.actionBarGradient.isVisible = true
        // Only the top and bottom system bar insets become padding; left and right are always 0.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
            // FOR APPS WITH ACTION BARS OR TOOLBARS THAT GO EDGE TO EDGE
            val insets = windowInsets.getInsets(systemBars())
            // Apply the insets as padding to the view. Need to set top so action bar is not behind status bar
            view.setPadding(0, insets.top, 0, insets.bottom)
            // Return CONSUMED because you no longer need windowInsets
            WindowInsetsCompat.CONSUMED
        }
    }

    private fun updateFeatureText() {
        binding.bouncerFeatureText.text =
            getString(
                R.string.bouncer_test_feature_setting,
                if (bouncer.isOn(Feature.TEST_FEATURE)) "ON (green)" else "OFF (red)",
            )
    }

    override fun onClick(v: View) {
        // The elvis branch runs only when bouncerData is null: the let block ends in
        // updateFeatureText, which returns Unit, so the block never yields null itself.
        appState.bouncerData?.let { currentData ->
            val updatedMap = currentData.data.toMutableMap()
            // A click while isOn is true removes the feature id from the map rather than storing
            // another value; a click while it is false writes "1" under that id.
            if (bouncer.isOn(Feature.TEST_FEATURE)) {
                updatedMap.remove(Feature.TEST_FEATURE.id)
            } else {
                updatedMap[Feature.TEST_FEATURE.id] = "1"
            }
            // The timestamp and bouncersWithApse are carried over unchanged, so only the flag map
            // differs from the previous data.
            appState.bouncerData =
                BouncerData(
                    updatedMap,
                    currentData.timestamp,
                    currentData.bouncersWithApse,
                )
            updateFeatureText()
        } ?: Toast.makeText(this, "Bouncer data is null! Cannot change settings", Toast.LENGTH_LONG).show()
    }

    companion object {
        private const val MOBILE_GA_PAGE_NAME = "Change_bouncer"
    }
}
