/*
 * Shows a home's map views as tabs in a ViewPager2 whose tab count, positions and contents all
 * come from the view model's state, which is built from the launching intent. Callers fill that
 * intent through IntentBuilder, and onCreate reads the home from its extras. onCreate first
 * inflates the layout and styles the window edge to edge, then caches the home. It then hands the
 * intent to the view model. Only inside that setup callback does it set the title, build the pager
 * and record the impression, since all three read the prepared state. Analytics go through a
 * lazily created tracker shared by the activity and the pager adapter.
 */
package com.garraro.android.core.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.tabs.TabLayoutMediator
import com.garraro.android.core.R
import com.garraro.android.core.databinding.FloodFactorActivityBinding
import com.garraro.android.core.domain.HomeUseCase
import com.garraro.android.core.feature.climateFactor.flood.analytics.FullscreenMapActivityTracker
import com.garraro.android.core.feature.climateFactor.flood.fragment.FloodTabFragment
import com.garraro.android.core.fragment.LocationTabFragment
import com.garraro.android.core.fragment.shadowmap.ShadowmapWebViewFragment
import com.garraro.android.core.model.AnalyticsDetailsPageType
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.net.retrofit.FloodInfo
import com.garraro.android.core.util.getSafeParcelable
import com.garraro.android.core.viewmodel.FullScreenMapViewModel
import com.garraro.android.logging.Logger
import com.garraro.android.rx.util.ignoreDisposable
import com.garraro.android.uikit.ThemeManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FullScreenMapActivity : Hilt_FullScreenMapActivity() {

    private lateinit var binding: FloodFactorActivityBinding
    private val viewModel: FullScreenMapViewModel by viewModels()
    @Inject
    lateinit var homeUseCase: HomeUseCase

    /**
     * Lazy, so the extras are read only on first access. The home comes from the same key that
     * IntentBuilder.buildBundle writes, and it may be null; a null home is passed as-is to both
     * the page-type lookup and the view model's naming function.
     */
    override val trackingPageName: String by lazy {
        val home: IHome? = intent.extras.getSafeParcelable("ldp_current_home_key", IHome::class.java)
        viewModel.getDetailPageRiftName.invoke(home, AnalyticsDetailsPageType.getPageTypeForHome(home, viewModel.loginManager.getCurrentAccessLevel()).analyticsDescription)
    }

    /**
     * Lazy so that trackingController is first read when something is tracked, rather than while
     * the activity is being constructed.
     */
    private val fullscreenMapActivityTracker: FullscreenMapActivityTracker by lazy {
        FullscreenMapActivityTracker(trackingController)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding has to be assigned before setEdgeToEdge, which reads the root and the
        // gradient view from it.
        binding = FloodFactorActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setEdgeToEdge()

        // Cache the home for navigation if available
        intent.extras.getSafeParcelable("ldp_current_home_key", IHome::class.java)?.let { home: IHome ->
            homeUseCase.cacheHomeForNavigation(home).subscribe(
                {},
                { throwable ->
                    Logger.exception(LOG_TAG, "Failed to cache home for navigation", throwable)
                },
            ).ignoreDisposable()
        }

        // The title, the pager and the impression event all depend on viewModel.state. They
        // therefore run inside this callback and not directly in onCreate.
        viewModel.setup(intent) {
            title = viewModel.state.title
            setupViewPager()
            fullscreenMapActivityTracker.trackActivityImpression()
        }
    }

    private fun setupViewPager() {
        binding.floodFactorViewpager.apply {
            // Tabs are switched only through the tab selectors
            isUserInputEnabled = false
            // The adapter must be attached before setCurrentItem. The initial tab is an index into
            // the adapter's totalTabs items.
            adapter = FloodFactorPagerAdapter(this@FullScreenMapActivity)
            setCurrentItem(viewModel.state.initialTab)
        }

        // Each tab is titled by comparing its position with the positions held in state. The first
        // matching branch wins, and a position that matches none of them keeps an empty title.
        TabLayoutMediator(binding.floodFactorTabLayout, binding.floodFactorViewpager) { tab, position ->
            when (position) {
                viewModel.state.locationTabPosition -> tab.text = getString(R.string.fullscreen_map_location_tab)
                viewModel.state.floodTabPosition -> tab.text = getString(R.string.fullscreen_map_flood_tab)
                viewModel.state.shadowmapTabPosition -> tab.text = getString(R.string.fullscreen_map_sun_sim_tab)
            }
        }.attach()
    }

    private fun setEdgeToEdge() {
        // Lets content draw behind the status and navigation bars. The insets listener below pads
        // the root so that content is not hidden under them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.setBackgroundDrawableResource(R.color.default_background)
        supportActionBar?.elevation =
            resources.getDimensionPixelSize(R.dimen.actionbar_elevation_size_edge_to_edge).toFloat()

        binding.actionBarGradient.visibility = View.VISIBLE
        binding.actionBarGradient.setViewCompositionStrategy(
            ViewCompositionStrategy.Default,
        )
        binding.actionBarGradient.setContent { ToolbarGradientView() }

        // Pads only the top and bottom of the root with the system bar insets; for example, a 63px
        // status bar yields 63px of top padding. Returning CONSUMED stops the insets from being
        // passed on to child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v: View?, insets: WindowInsetsCompat? ->
            if (v != null && insets != null) {
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.updatePadding(top = systemBars.top, bottom = systemBars.bottom)
            }
            WindowInsetsCompat.CONSUMED
        }

        // Set appropriate navigation bar icon color based on app theme
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Runs only below API 35. It requests dark navigation bar icons when the app is
            // dark-themed and light ones otherwise.
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars = !ThemeManager(this).isAppDarkThemeForNonComposable()
        }
    }

    /**
     * An inner class, so it can read the activity's viewModel and tracker directly.
     */
    private inner class FloodFactorPagerAdapter(fm: FragmentActivity) : FragmentStateAdapter(fm) {

        override fun getItemCount(): Int = viewModel.state.totalTabs

        override fun createFragment(position: Int): Fragment {
            // The flood fragment needs the flood position, the visibility flag and non-null
            // floodInfo all together. A flood position that fails any of these checks falls
            // through to the later branches and, unless it matches the shadowmap position, gets a
            // LocationTabFragment.
            return if (position == viewModel.state.floodTabPosition && viewModel.state.floodTabVisible && viewModel.state.floodInfo != null) {
                // This click event fires whenever the adapter creates this fragment, not on every
                // tab selection.
                fullscreenMapActivityTracker.trackFloodTabClick()
                FloodTabFragment.Factory.newInstance(
                    viewModel.state.currentHome,
                    viewModel.state.ldpBounds,
                    requireNotNull(viewModel.state.floodInfo),
                )
            } else if (position == viewModel.state.shadowmapTabPosition) {
                // The property type is null when state has no current home.
                fullscreenMapActivityTracker.trackShadowMapTabClick(viewModel.state.sunExposurePercentile, viewModel.state.currentHome?.propertyTypeRaw)
                ShadowmapWebViewFragment.Factory.newInstance(
                    viewModel.state.addressForGoogleMaps,
                    viewModel.state.currentHome,
                    viewModel.state.ldpBounds,
                    viewModel.state.geoPoint,
                )
            } else {
                // Every position not claimed above gets this location fragment, including a flood
                // position with no flood data.
                LocationTabFragment.Factory.newInstance(
                    viewModel.state.addressForGoogleMaps,
                    viewModel.state.currentHome,
                    viewModel.state.ldpBounds,
                    viewModel.state.geoPoint,
                )
            }
        }
    }

    object IntentBuilder {
        /**
         * Copies every entry of the bundle into the intent as extras.
         */
        fun buildIntent(context: Context, bundle: Bundle): Intent = Intent(context, FullScreenMapActivity::class.java).putExtras(bundle)

        /**
         * These key strings must match the readers exactly, such as the home key read in onCreate
         * and trackingPageName. The geo point and the title street are taken from the home itself,
         * and floodInfo defaults to null.
         */
        fun buildBundle(home: IHome, parcelBounds: List<List<LatLng>>?, floodInfo: FloodInfo? = null, addressForGoogleMaps: String, initialTab: Int): Bundle =
            bundleOf(
                "ldp_current_home_key" to home,
                "ldp_bounds_key" to parcelBounds,
                "ldp_flood_info_key" to floodInfo,
                "ldp_geopoint_key" to home.geoPoint,
                "ldp_address_title_key" to home.address.street,
                "ldp_address_google_maps_key" to addressForGoogleMaps,
                "inital_tab_key" to initialTab,
            )
    }

    companion object {
        private const val LOG_TAG = "FullScreenMapActivity"
        const val LOCATION_TAB = 0
        const val FLOOD_TAB = 1
        const val SUN_SIM_TAB = 2
    }
}
