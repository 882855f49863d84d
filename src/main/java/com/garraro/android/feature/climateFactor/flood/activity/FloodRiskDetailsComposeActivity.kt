/*
 * Shows the flood factor overview in Compose for a home passed as an intent extra. Hilt injects
 * two factories. The activity-scoped view model is built by handing the tracker, the home and a
 * HomeDetailsViewModel to floodRiskVmFactory. onCreate listens to view model events to close the
 * screen or open links, then sets the Compose content. The view model, tracker, home and
 * HomeDetailsViewModel are all created lazily. The first read of viewModel in onCreate, after
 * super.onCreate, therefore pulls the other three in.
 */
package com.garraro.android.feature.climateFactor.flood.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garraro.android.feature.climateFactor.flood.analytics.FloodRiskActivityTracker
import com.garraro.android.feature.climateFactor.flood.compose.FloodFactorOverview
import com.garraro.android.feature.climateFactor.flood.viewModel.FloodRiskComposeViewModel
import com.garraro.android.model.homes.IHome
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.viewmodel.home.HomeDetailsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FloodRiskDetailsComposeActivity : Hilt_FloodRiskDetailsComposeActivity() {

    override val trackingPageName = "FloodRiskDetailsComposeActivity"

    @Inject
    lateinit var floodRiskVmFactory: FloodRiskComposeViewModel.Factory

    @Inject
    lateinit var homeDetailsViewModelFactory: HomeDetailsViewModel.Factory

    /**
     * viewModels keeps one instance across configuration changes; the factory only runs when none
     * exists yet. The key and SavedStateHandle are ignored, and the intent extras serve only as
     * default arguments.
     */
    internal val viewModel: FloodRiskComposeViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this, this@FloodRiskDetailsComposeActivity.intent.extras) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                // Unchecked cast: this factory only ever produces a FloodRiskComposeViewModel,
                // whatever modelClass asks for.
                return floodRiskVmFactory.create(floodRiskActivityTracker, home, homeDetailsViewModel) as T
            }
        }
    }

    internal val floodRiskActivityTracker by lazy { FloodRiskActivityTracker(trackingController) }
    /**
     * The `!!` throws if the intent lacks EXTRA_HOME, so this screen must be started through
     * IntentBuilder.
     */
    internal val home by lazy { intent.getParcelableExtra<Parcelable>(IntentBuilder.EXTRA_HOME)!! as IHome }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observing with the activity as owner delivers events only while it is active and drops
        // the observer when it is destroyed.
        viewModel.events.observe(this) { event ->
            when (event) {
                is FloodRiskComposeViewModel.Event.Closed -> {
                    finish()
                }

                is FloodRiskComposeViewModel.Event.LinkClicked -> {
                    val uri = Uri.parse(event.url)
                    // The URL is handed to whichever app handles ACTION_VIEW for that URI.
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                }
            }
        }

        setContent {
            BPRedfinTheme {
                FloodFactorOverview(viewModel)
            }
        }
    }

    /**
     * ViewModelProvider(this) scopes the HomeDetailsViewModel to this activity's store, so it
     * survives configuration changes like the flood view model it is passed into.
     */
    internal val homeDetailsViewModel: HomeDetailsViewModel by lazy {
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return homeDetailsViewModelFactory.create(home) as T
            }
        }
        ViewModelProvider(this, factory).get(HomeDetailsViewModel::class.java)
    }

    object IntentBuilder {
        /**
         * The same key is read by the home property above.
         */
        val EXTRA_HOME = "home"

        fun build(context: Context, home: IHome): Intent {
            return Intent(context, FloodRiskDetailsComposeActivity::class.java)
                .also { intent ->
                    intent.putExtra(EXTRA_HOME, home as Parcelable)
                }
        }
    }
}
