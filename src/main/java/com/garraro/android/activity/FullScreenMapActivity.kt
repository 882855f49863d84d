/*
 * Shows a full-screen map for one home, with a location tab and, when flood data may be shown, a
 * flood tab. The home, address, bounds, geo point and flood info come from intent extras, which
 * are read lazily. onCreate sets the layout and title, then waits for the current mobile config
 * before building the pager. setupViewPager decides whether the flood info reaches the adapter,
 * and the adapter sizes the pager to one or two pages from that. TabLayoutMediator then labels the
 * tabs. Callers build the launching intent through IntentBuilder from a bundle that carries these
 * keys.
 */
package com.garraro.android.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.garraro.android.R
import com.garraro.android.domain.AvmUseCase
import com.garraro.android.domain.DataSourceRequirementsUseCase
import com.garraro.android.domain.HomeBannerUseCase
import com.garraro.android.domain.HomeUseCase
import com.garraro.android.domain.PropertyConversationUseCase
import com.garraro.android.domain.RedfinUrlUseCase
import com.garraro.android.domain.model.GeoPoint
import com.garraro.android.feature.climateFactor.flood.analytics.FullscreenMapActivityTracker
import com.garraro.android.feature.climateFactor.flood.fragment.FloodTabFragment
import com.garraro.android.fragment.LocationTabFragment
import com.garraro.android.logging.Logger
import com.garraro.android.mobileConfig.MobileConfigUseCase
import com.garraro.android.mobileConfig.MobileConfigV2
import com.garraro.android.model.homes.IHome
import com.garraro.android.net.retrofit.FloodInfo

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

import java.io.Serializable

import javax.inject.Inject

@AndroidEntryPoint
class FullScreenMapActivity : Hilt_FullScreenMapActivity() {
    companion object {
        const val LOCATION_TAB = 0
        const val FLOOD_TAB = 1

        /**
         * Page counts the adapter reports: two when it holds flood info and one otherwise, so
         * FLOOD_TAB exists only in the first case.
         */
        const val FLOOD_FACTOR_TOTAL_TABS = 2
        const val FLOOD_FACTOR_TOTAL_TABS_NO_FLOOD_DATA = 1
    }

    override val trackingPageName = "flood_factor"

    @Inject
    lateinit var homeBannerUseCase: HomeBannerUseCase

    @Inject
    lateinit var homeUseCase: HomeUseCase

    @Inject
    lateinit var propertyConversationUseCase: PropertyConversationUseCase

    @Inject
    lateinit var avmUseCase: AvmUseCase

    @Inject
    lateinit var redfinUrlUseCase: RedfinUrlUseCase

    @Inject
    lateinit var dataSourceRequirementsUseCase: DataSourceRequirementsUseCase

    @Inject
    lateinit var mobileConfigUseCase: MobileConfigUseCase

    /**
     * These extras are read on first use, so the intent is only touched once the activity is
     * running. Any missing extra yields null.
     */
    private val currentHome: IHome? by lazy { intent.getParcelableExtra("ldp_current_home_key") }

    private val addressForGoogleMaps: String? by lazy { intent.getStringExtra("ldp_address_google_maps_key") }

    private val ldpBounds: Serializable? by lazy { intent.getSerializableExtra("ldp_bounds_key") }

    private val geoPoint: GeoPoint? by lazy { intent.getParcelableExtra("ldp_geopoint_key") }

    /**
     * The safe cast gives null when the extra is absent or of another type, which the adapter
     * treats as no flood data.
     */
    private val floodInfo: FloodInfo? by lazy { intent.getSerializableExtra("ldp_flood_info_key") as? FloodInfo }

    private val floodMapActivityTracker: FullscreenMapActivityTracker by lazy {
        FullscreenMapActivityTracker(trackingController)
    }

    /**
     * Both view lookups must run after setContentView in onCreate, which holds because they are
     * first used in setupViewPager.
     */
    private val flood_factor_viewpager: ViewPager2 by lazy {
        findViewById(R.id.flood_factor_viewpager)
    }

    private val flood_factor_tab_layout: TabLayout by lazy {
        findViewById(R.id.flood_factor_tab_layout)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.flood_factor_activity)

        supportActionBar?.elevation = 0F
        title = (intent.getStringExtra("ldp_address_title_key"))

        // The default of 0 opens LOCATION_TAB when the caller sets no initial tab.
        val tabPosition = intent.getIntExtra("inital_tab_key", 0)

        // No pager is built until the config arrives. On error the failure is only logged and the
        // pager never gets an adapter.
        mobileConfigUseCase.currentMobileConfig
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { mobileConfigUpdated ->
                    setupViewPager(tabPosition, mobileConfigUpdated)
                },
                onError = Logger::exception
            )
            .addTo(compositeDisposable)
    }

    private fun setupViewPager(tabPosition: Int, mobileConfigUpdated: MobileConfigV2) {
        val isFloodInfoDisplayable = mobileConfigUpdated.isHomeFloodInfoDisplayable(currentHome)

        // Swiping is off, so pages change only through the tabs.
        flood_factor_viewpager.isUserInputEnabled = false
        // Without displayable flood info the adapter only shows the location tab
        flood_factor_viewpager.adapter = FloodFactorPagerAdapter(
            this,
            if (isFloodInfoDisplayable) floodInfo else null
        )
        // ViewPager2 keeps the index within the item count. For example, tabPosition 1 with no
        // flood data shows page 0.
        flood_factor_viewpager.currentItem = tabPosition
        // Only positions 0 and 1 can occur, so the when needs no else branch.
        TabLayoutMediator(flood_factor_tab_layout, flood_factor_viewpager) { tab, position ->
            when (position) {
                LOCATION_TAB -> tab.text = getString(R.string.fullscreen_map_location_tab)
                FLOOD_TAB -> tab.text = getString(R.string.fullscreen_map_flood_tab)
            }
        }.attach()
    }

    private inner class FloodFactorPagerAdapter(fm: FragmentActivity, private val floodInfo: FloodInfo?) :
        FragmentStateAdapter(fm) {
        override fun getItemCount(): Int {
            return if (floodInfo != null) {
                FLOOD_FACTOR_TOTAL_TABS
            } else {
                FLOOD_FACTOR_TOTAL_TABS_NO_FLOOD_DATA
            }
        }

        override fun createFragment(position: Int): Fragment {
            // The flood page is built only when flood info exists. The tracking call runs whenever
            // the adapter builds that page, not on each tab click.
            return if (position == FLOOD_TAB && floodInfo != null) {
                floodMapActivityTracker.trackFloodTabClick()
                FloodTabFragment.Factory.newInstance(currentHome, ldpBounds, floodInfo)
            } else {
                // Every other case falls back to the location fragment, including FLOOD_TAB
                // without flood info.
                LocationTabFragment.Factory.newInstance(addressForGoogleMaps, currentHome, ldpBounds, geoPoint)
            }
        }
    }

    /**
     * The bundle should hold the ldp_* keys read above, plus the title and initial-tab keys read
     * in onCreate.
     */
    object IntentBuilder {
        fun buildIntent(context: Context, bundle: Bundle): Intent =
            Intent(context, FullScreenMapActivity::class.java).putExtras(bundle)
    }
}
