/*
 * Activity that hosts AddCommuteFragment to add a new commute for a property or edit an existing
 * one. Factory builds the launch intent: if the commute extra is present the screen runs in edit
 * mode, and if it is absent it runs in add mode. onCreate inflates the layout, sets up the
 * edge-to-edge window, and adds the fragment only on a fresh start. The fragment is always stored
 * under the tag "AddCommuteFragment", which the up-button handling and autocomplete result
 * forwarding both use to find it again.
 */
package com.garraro.android.core.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment

import com.garraro.android.core.R
import com.garraro.android.core.databinding.ActivityFragmentBinding
import com.garraro.android.core.fragment.AddCommuteFragment
import com.garraro.android.core.model.AnalyticsDetailsPageType
import com.garraro.android.core.model.commute.Commute
import com.garraro.android.uikit.ThemeManager

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddCommuteActivity : Hilt_AddCommuteActivity() {

    private lateinit var binding: ActivityFragmentBinding
    private val propertyId: Long by lazy {
        // This is -1L when the intent has no property id.
        intent.getLongExtra(PROPERTY_ID_KEY, -1L)
    }

    /**
     * A null value here means add mode, and a non-null value means edit mode.
     */
    private val maybeCommute: Commute? by lazy {
        intent.getParcelableExtra(COMMUTE_KEY)
    }

    /**
     * This literal key must match the one the Factory methods write; the value may be null.
     */
    private val newDetailPageTrackedPageName: String? by lazy {
        intent?.getStringExtra("new_detail_screen_tracked_page_name")
    }

    override val trackingPageName: String
        get() = newDetailPageTrackedPageName ?: AnalyticsDetailsPageType.ACTIVE_LISTING.analyticsDescription

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setEdgeToEdge()

        // On recreation the fragment manager restores the existing fragment, so adding another one
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            startAddCommuteFragment(propertyId, maybeCommute)
        }
    }

    private fun setEdgeToEdge() {
        // The window draws behind the system bars. The padding listener below then moves the
        // content back out from under them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.setBackgroundDrawableResource(R.color.default_background)
        supportActionBar?.apply {
            elevation = resources.getDimensionPixelSize(R.dimen.actionbar_elevation_size_edge_to_edge).toFloat()
        }

        // Shows a Compose strip of statusBarLayoutHeight, filled with the gradient that
        // getLightOrDarkGradient returns for a transparent color list.
        binding.actionBarGradient.apply {
            visibility = View.VISIBLE
            setViewCompositionStrategy(ViewCompositionStrategy.Default)
            setContent {
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(statusBarLayoutHeight)
                        .background(
                            getLightOrDarkGradient(
                                listOf(Color.Transparent)
                            )
                        )
                )
            }
        }

        // Top and bottom padding come from the system-bar insets, and the left and right padding
        // are kept as they were. Returning CONSUMED stops the insets from reaching child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            insets?.getInsets(WindowInsetsCompat.Type.systemBars())?.apply {
                view?.setPadding(view.paddingLeft, this.top, view.paddingRight, this.bottom)
            }
            WindowInsetsCompat.CONSUMED
        }

        // Below API 35 the navigation bar icons are dark when the app is not in dark theme and
        // light when it is.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars =
                !ThemeManager(this).isAppDarkThemeForNonComposable()
        }
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == android.R.id.home) {
            // Close tracking only fires when the tagged fragment exists and is visible. Whatever
            // sits under that tag is cast to AddCommuteFragment.
            with(supportFragmentManager.findFragmentByTag("AddCommuteFragment")) {
                if (this != null && isVisible) {
                    (this as AddCommuteFragment).trackCloseButtonClicked()
                }
            }
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(menuItem)
    }

    companion object {
        private const val PROPERTY_ID_KEY = "property_id_key"
        private const val COMMUTE_KEY = "commute_key"
    }

    /**
     * Only the place-autocomplete request is passed on to the fragment; other request codes stop
     * after super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Address autocomplete results are handled by the commute fragment
        if (requestCode == RequestCode.PLACE_AUTOCOMPLETE_REQUEST_CODE) {
            supportFragmentManager.findFragmentByTag("AddCommuteFragment")
                ?.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Swaps in a new fragment on every call.
     */
    private fun startAddCommuteFragment(propertyId: Long, commute: Commute? = null) {
        // Inside this block, this is the tracked page name. A non-null commute chooses the edit
        // constructor, and null chooses the add constructor.
        with(newDetailPageTrackedPageName) {
            (commute?.let {
                AddCommuteFragment.newInstance(propertyId, it, this)
            } ?: AddCommuteFragment.newInstance(propertyId, this)).also { addCommuteFragment ->
                supportFragmentManager.beginTransaction().replace(
                    R.id.fragmentContainer,
                    addCommuteFragment,
                    "AddCommuteFragment"
                ).commit()
            }
        }
    }

    object Factory {
        /**
         * No commute extra is written here, so maybeCommute reads as null and the fragment opens
         * in add mode.
         */
        fun forAddCommute(context: Context, propertyId: Long, trackedPageName: String? = null): Intent {
            return Intent(context, AddCommuteActivity::class.java).apply {
                putExtra(PROPERTY_ID_KEY, propertyId)
                putExtra("new_detail_screen_tracked_page_name", trackedPageName)
            }
        }

        /**
         * This writes the commute as a parcelable extra, which maybeCommute later reads back to
         * open the fragment in edit mode.
         */
        fun forEditCommute(
            context: Context,
            propertyId: Long,
            commute: Commute,
            trackedPageName: String? = null
        ): Intent {
            return Intent(context, AddCommuteActivity::class.java).apply {
                putExtra(PROPERTY_ID_KEY, propertyId)
                putExtra(COMMUTE_KEY, commute)
                putExtra("new_detail_screen_tracked_page_name", trackedPageName)
            }
        }
    }
}
