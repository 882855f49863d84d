/*
 * Shows the text-notification settings as rows in a RecyclerView, drawn edge to edge. The section
 * data comes from one of two places: a serializable extra put in the launch intent by getIntent,
 * or reloadSettings, whose loader result setterFunction wraps in TextSettingsSections. Both paths
 * end in initializeRecyclerView, which turns the tour section into rows and passes them to one
 * reused adapter. After any state save the activity fetches the settings again instead of using
 * the extra. setEdgeToEdge reads the binding, so it must run after inflation.
 */
package com.garraro.feature.settings.ui.activity.notifications

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garraro.android.core.activity.notifications.AbstractNotificationSettingsActivity
import com.garraro.android.core.model.notifications.TextSettingsSections
import com.garraro.android.core.model.notifications.rowentity.NotificationSettingRowEntity
import com.garraro.android.core.util.NotificationSettingsAdapter
import com.garraro.android.uikit.compose.component.gradients.JavaActionBarGradientHelper
import com.garraro.feature.settings.ui.databinding.AlertSettingsV2Binding
import com.garraro.feature.settings.ui.util.TextSettingsAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class TextSettingsActivity : Hilt_TextSettingsActivity() {
    /**
     * Assigned once in onCreate and never cleared; null only before that.
     */
    protected var binding: AlertSettingsV2Binding? = null
    override val trackingPageName: String = MOBILE_GA_PAGE_NAME
    private var textSettingsAdapter: TextSettingsAdapter? = null

    /**
     * Loader callback that uses only the first argument and ignores the other four.
     */
    private val setterFunction = AbstractNotificationSettingsActivity.SettingsDataSetterFunction { result, _, _, _, _ ->
        initializeRecyclerView(TextSettingsSections(result))
    }

    override fun reloadSettings() {
        // Hands "text" and setterFunction to the inherited loader, whose result comes back through
        // the setter to build the list.
        loadSavedSearchResults(setterFunction, "text")
    }

    /**
     * Null until initializeRecyclerView has run once.
     */
    override fun getSettingsAdapter(): NotificationSettingsAdapter? = textSettingsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AlertSettingsV2Binding.inflate(layoutInflater)
        setContentView(binding!!.getRoot())
        setEdgeToEdge()

        val extras = intent.extras
        // Reload when saved state carries the flag, or when no sections extra was passed;
        // otherwise use the extra. Example: a first launch through getIntent uses the extra, while
        // after a rotation the flag is true, so the settings are fetched again.
        if (savedInstanceState != null && savedInstanceState.getBoolean(SHOULD_RELOAD_SETTINGS)
            || extras == null
            || !extras.containsKey(TEXT_SETTINGS_SECTIONS)
        ) {
            reloadSettings()
        } else {
            initializeRecyclerView(extras[TEXT_SETTINGS_SECTIONS] as TextSettingsSections)
        }
    }

    private fun initializeRecyclerView(textSections: TextSettingsSections) {
        val settingsEntities = getEntities(textSections)
        // Created on the first call and reused, so later reloads only replace its data.
        if (textSettingsAdapter == null) {
            textSettingsAdapter = TextSettingsAdapter(this, trackingController)
        }
        textSettingsAdapter!!.setData(settingsEntities)
        if (binding != null && binding!!.settingsRecyclerView != null) {
            binding!!.settingsRecyclerView!!.setAdapter(textSettingsAdapter)
        }
    }

    /**
     * Only the tour section becomes rows.
     */
    private fun getEntities(textSections: TextSettingsSections): List<NotificationSettingRowEntity> {
        return generateTourEntities(textSections.tourSection)
    }

    private fun setEdgeToEdge() {
        // Returns early when binding is unset, so onCreate must inflate before calling this.
        val root = binding?.root ?: return

        // Enable edge-to-edge
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Transparent status/nav bars for API < 35
        if (Build.VERSION.SDK_INT < 35) {
            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor = Color.TRANSPARENT
        }

        // Define the action bar elevation size
        supportActionBar?.elevation = resources.getDimensionPixelSize(com.garraro.android.core.R.dimen.actionbar_elevation_size_edge_to_edge).toFloat()
        // Add a 1px line underneath the title bar to replace elevation
        val composeView = binding!!.actionbarDividerComposeView
        JavaActionBarGradientHelper.showCompose(composeView)
        binding!!.actionbarDividerComposeView.setVisibility(View.VISIBLE)

        // Set here, before initializeRecyclerView attaches the adapter.
        binding!!.settingsRecyclerView.setLayoutManager(LinearLayoutManager(this, RecyclerView.VERTICAL, false))

        // Apply inset handling
        ViewCompat.setOnApplyWindowInsetsListener(root){ _, windowInsets ->
            // This includes BOTH the status bar and the navigation bar.
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            // The top inset pads the root so the content sits below the status bar. The bottom
            // inset pads the list so its last rows clear the navigation bar.
            root.setPadding(0, insets.top, 0, 0)
            binding!!.settingsRecyclerView.setPadding(0,0,0,insets.bottom) // Add bottom padding to the RecyclerView

            // Consuming the insets stops them from reaching child views, so nothing is padded
            // twice.
            WindowInsetsCompat.CONSUMED
        }

        // For versions below API 35, make the navigation bar icons dark
        if (Build.VERSION.SDK_INT < 35) {
            WindowInsetsControllerCompat(
                window, window.decorView
            ).isAppearanceLightNavigationBars = true
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Makes the next onCreate reload instead of reading the possibly stale intent extra.
        outState.putBoolean(SHOULD_RELOAD_SETTINGS, true)
    }

    companion object {
        private const val MOBILE_GA_PAGE_NAME = "text_notifications"
        const val TEXT_SETTINGS_SECTIONS: String =
            "com.garraro.android.core.activity.TextSettingsActivity.TEXT_SETTINGS_SECTIONS"

        const val SHOULD_RELOAD_SETTINGS: String =
            "com.garraro.android.core.activity.TextSettingsActivity.SHOULD_RELOAD_SETTINGS"

        @JvmStatic
        fun getIntent(
            fromActivity: FragmentActivity,
            textSettingsSections: TextSettingsSections
        ): Intent {
            val intent = Intent(fromActivity, TextSettingsActivity::class.java)
            // Brings an already running instance to the front instead of stacking a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            // The cast selects the Serializable overload of putExtra; onCreate reads the value
            // back under the same key.
            intent.putExtra(TEXT_SETTINGS_SECTIONS, textSettingsSections as Serializable)
            return intent
        }
    }
}
