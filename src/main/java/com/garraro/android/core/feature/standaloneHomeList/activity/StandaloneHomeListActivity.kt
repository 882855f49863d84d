/*
 * Shows a Compose list of homes for one saved search. Callers build the launching intent with
 * IntentBuilder, which stores a saved search id and a rental flag as extras. The activity reads
 * those extras lazily and hands them to the view model through an assisted factory, along with a
 * function that turns a home into card data. onCreate sets up edge-to-edge drawing and starts
 * collecting view model events before it sets the content. Those events open listing details,
 * share a home, or set the action bar title.
 */
package com.garraro.android.core.feature.standaloneHomeList.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import com.garraro.android.core.R
import com.garraro.android.core.activity.ListingDetailsActivity
import com.garraro.android.core.feature.standaloneHomeList.compose.StandaloneHomeListScreen
import com.garraro.android.core.feature.standaloneHomeList.viewModel.StandaloneHomeListViewModel
import com.garraro.android.core.feature.standaloneHomeList.viewModel.StandaloneHomeListViewModel.Event
import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.homes.HomeCardData
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.notifications.NotificationController
import com.garraro.android.core.util.SearchResultDisplayHelperUtil
import com.garraro.android.core.util.SharingUtil
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class StandaloneHomeListActivity : Hilt_StandaloneHomeListActivity() {

    object IntentBuilder {
        /**
         * Puts both values under the companion keys, which savedSearchId and isRental read back.
         */
        fun fromSavedSearch(context: Context, savedSearchId: String, isRental: Boolean): Intent {
            return Intent(context, StandaloneHomeListActivity::class.java).apply {
                putExtra(SAVED_SEARCH_ID, savedSearchId)
                putExtra(IS_RENTAL, isRental)
            }
        }
    }

    @Inject
    lateinit var viewModelAssistedFactory: StandaloneHomeListViewModel.Factory

    @Inject
    lateinit var searchResultDisplayHelperUtil: SearchResultDisplayHelperUtil

    @Inject
    lateinit var sharingUtil: SharingUtil

    @Inject
    lateinit var notificationController: NotificationController

    /**
     * If the extra is missing, this falls back to an empty string. Being lazy, it first reads the
     * intent when the view model factory runs.
     */
    private val savedSearchId by lazy {
        intent.extras?.getString(SAVED_SEARCH_ID) ?: ""
    }

    /**
     * A missing extra counts as non-rental, so the digest notification tracking in onCreate still
     * runs.
     */
    private val isRental by lazy {
        intent.extras?.getBoolean(IS_RENTAL) ?: false
    }

    private val viewModel by viewModels<StandaloneHomeListViewModel>(
        factoryProducer = {
            object : AbstractSavedStateViewModelFactory(this, intent.extras) {
                /**
                 * Ignores key and handle and always builds through the assisted factory. Passing
                 * ::getHomeCardData lets the view model build cards with this activity's context
                 * and injected helper.
                 */
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle
                ): T = viewModelAssistedFactory.create(
                    savedSearchId,
                    isRental,
                    ::getHomeCardData
                ) as T
            }
        }
    )

    override val trackingPageName: String = "StandaloneHomeListActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setEdgeToEdge()
        // Events are collected in lifecycleScope, so collection lasts until the activity is
        // destroyed. It starts before the Compose content is set.
        observeEvents()

        setContent {
            BPRedfinTheme {
                StandaloneHomeListScreen(viewModel)
            }
            // This sits inside the composable content lambda, so it runs when that lambda composes
            // rather than as a plain onCreate step.
            if (isRental.not()) {
                notificationController.trackRIFTEventForDigestNotification(intent)
            }
        }
    }

    private fun observeEvents() {
        lifecycleScope.launch {
            // Each event kind maps to exactly one UI action here: open listing details, share, or
            // set the title.
            viewModel.event.collect { event ->
                when (event) {
                    is Event.HomeCardClicked -> launchRdp(event.home)
                    is Event.HomeShared -> shareHome(event.home)
                    is Event.SavedSearchNameReceived -> setTitle(event.name)
                }
            }

        }
    }

    private fun setTitle(title: String) {
        supportActionBar?.title = title
    }

    private fun launchRdp(home: IHome) {
        startActivity(ListingDetailsActivity.forHome(this, home))
    }

    private fun shareHome(home: IHome) {
        // The share intent arrives asynchronously. Registering the subscription with addDisposable
        // ties it to the activity's disposables.
        addDisposable(sharingUtil.getShareHomeIntent(home).subscribe { intent ->
            startActivity(intent)
        })
    }

    /**
     * Adapts the helper to the (IHome, MobileConfigV2) signature the view model expects, fixing
     * the context and both boolean flags.
     */
    private fun getHomeCardData(home: IHome, mobileConfig: MobileConfigV2): HomeCardData {
        return searchResultDisplayHelperUtil.createHomeCardData(
            this,
            home,
            mobileConfig,
            false,
            false
        )
    }

    /**
     * Lets content draw behind the system bars. Below API 35, the bars are made transparent and
     * navigation bar icon contrast is set by hand. The navigation icons are drawn light-styled
     * only when the app is not in dark theme.
     */
    private fun setEdgeToEdge() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        if (Build.VERSION.SDK_INT < 35) {
            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor = Color.TRANSPARENT
        }
        supportActionBar?.elevation =
            resources.getDimensionPixelSize(R.dimen.actionbar_elevation_size_edge_to_edge)
                .toFloat()
        if (Build.VERSION.SDK_INT < 35) {
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars =
                ThemeManager(this).isAppDarkThemeForNonComposable().not()
        }
    }

    /**
     * Each key is prefixed with the class name so it does not clash with other extras in the same
     * intent.
     */
    companion object {
        const val NOTIFICATION_ID = "StandaloneHomeListActivity.NOTIFICATION_ID"
        const val SAVED_SEARCH_ID = "StandaloneHomeListActivity.savedSearchId"
        const val IS_RENTAL = "StandaloneHomeListActivity.isRental"
    }
}
