/*
 * Shows the flood-factor overview as Compose content and turns the view model's one-off events
 * into activity actions. The only input is the home that IntentBuilder stores in the intent. The
 * view model is built on first access from three things passed to the injected assisted factory: a
 * tracker wrapping the activity's tracking controller, the home's property type and its geo point.
 * That first access comes after super.onCreate, where Hilt has already filled the injected
 * factories.
 */
package com.garraro.android.core.feature.climateFactor.flood.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import com.garraro.android.core.feature.climateFactor.flood.analytics.FloodRiskActivityTracker
import com.garraro.android.core.feature.climateFactor.flood.compose.FloodFactorOverview
import com.garraro.android.core.feature.climateFactor.flood.viewModel.FloodRiskComposeViewModel
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.viewmodel.home.HomeDetailsViewModel
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FloodRiskDetailsComposeActivity : Hilt_FloodRiskDetailsComposeActivity() {

    @Inject
    lateinit var floodRiskVmFactory: FloodRiskComposeViewModel.Factory

    @Inject
    lateinit var homeDetailsViewModelFactory: HomeDetailsViewModel.Factory

    /**
     * The name is fixed here, so unlike the sibling activities no page-name extra is needed.
     */
    override val trackingPageName: String
        get() = "FloodRiskDetailsComposeActivity"

    /**
     * A single tracker is created and handed to the view model.
     */
    private val floodRiskActivityTracker: FloodRiskActivityTracker by lazy {
        FloodRiskActivityTracker(trackingController)
    }

    /**
     * This is read lazily from the intent and throws if the extra is missing or null.
     */
    private val home: IHome by lazy {
        intent.getParcelableExtra<Parcelable>(IntentBuilder.EXTRA_HOME)!! as IHome
    }

    // The view model is created through the assisted factory, with the intent extras as default arguments
    private val viewModel: FloodRiskComposeViewModel by ViewModelLazy(
        FloodRiskComposeViewModel::class,
        { viewModelStore },
        {
            // The factory's create runs only when viewModelStore holds no
            // FloodRiskComposeViewModel yet. After a configuration change the stored instance is
            // reused and floodRiskVmFactory is not called again.
            object : AbstractSavedStateViewModelFactory(this@FloodRiskDetailsComposeActivity, intent.extras) {
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle
                ): T {
                    // The cast holds because this lazy only ever requests
                    // FloodRiskComposeViewModel, which is the type the assisted factory returns.
                    @Suppress("UNCHECKED_CAST")
                    return floodRiskVmFactory.create(
                        floodRiskActivityTracker,
                        home.propertyTypeRaw,
                        // Flood details are only opened for a home with a location.
                        home.geoPoint!!
                    ) as T
                }
            }
        },
        { defaultViewModelCreationExtras }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)

        if (Build.VERSION.SDK_INT < 35) {
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars = !ThemeManager(this).isAppDarkThemeForNonComposable()
        }

        // The activity is the lifecycle owner, so events arrive only while it is started and the
        // observer is removed on destroy. Closed ends the screen, and LinkClicked hands the URL to
        // whatever app handles ACTION_VIEW.
        viewModel.events.observe(this) { event ->
            when (event) {
                is FloodRiskComposeViewModel.Event.Closed -> finish()
                is FloodRiskComposeViewModel.Event.LinkClicked -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.url)))
            }
        }

        setContent {
            BPRedfinTheme {
                // The overview reads its state from the view model and reports clicks back to it.
                // Those clicks return here as events.
                FloodFactorOverview(viewModel = viewModel)
            }
        }
    }

    object IntentBuilder {

        /**
         * This key is shared by build and the home lookup, so the two must stay in step.
         */
        const val EXTRA_HOME = "home"

        fun build(
            context: Context,
            home: IHome
        ): Intent {
            // The cast selects the Parcelable overload of putExtra, so the IHome passed in must
            // also be Parcelable.
            return Intent(context, FloodRiskDetailsComposeActivity::class.java)
                .apply { putExtra(EXTRA_HOME, home as Parcelable) }
        }
    }
}
