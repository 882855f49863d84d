/*
 * Drives a scene-based screen that checks whether the user's direct-access tour has closed, while
 * a view model makes every decision. onCreate registers observers for state and for one-off
 * events, then calls checkTourStatus. Each state maps to a scene transition, except LoginRequired,
 * which launches login for a result and feeds the return back through onReturnFromLoginRequest.
 * Scene holders are built lazily, and the still-touring holder is cached per hero-shot URL. Every
 * button forwards to the view model and logs a click that carries the active tour id when one
 * exists.
 */
package com.garraro.android.core.activity.directAccess

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import arrow.core.memoize
import com.garraro.android.core.R
import com.garraro.android.core.activity.LoginActivity
import com.garraro.android.core.analytics.SignInReason
import com.garraro.android.core.databinding.ActivitySceneLayoutBinding
import com.garraro.android.core.domain.directAccess.DirectAccessTourStatusCheckUseCase
import com.garraro.android.core.util.NavigationHelper
import com.garraro.android.core.util.VisibilityHelper
import com.garraro.android.core.util.WebviewHelper
import com.garraro.android.core.util.extensions.legacyTrackClick
import com.garraro.android.core.util.extensions.legacyTrackImpression
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.view.scene.directAccess.TourStatusCheckErrorSceneHolder
import com.garraro.android.core.view.scene.directAccess.TourStatusCheckLoadingAndSuccessSceneHolder
import com.garraro.android.core.view.scene.directAccess.TourStatusCheckStillTouringSceneHolder
import com.garraro.android.core.viewmodel.directAccess.DirectAccessTourStatusCheckViewModel
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.feature.statsd.StatsTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

private const val LOGIN_REQUEST_CODE = 1
private const val DIRECT_ACCESS_TOUR_ID_RIFT_PARAM_KEY = "direct_access_tour_id"
private const val TOUR_CLOSED_SECTION = "closed_out_tour"
private const val STILL_TOURING_SECTION = "still_touring"
private const val ERROR_SECTION = "trouble_verifying"

/**
 * Lets users check whether their DirectAccess tour has closed.
 * The tour status is checked when the Activity opens; errors let the user retry.
 */
@AndroidEntryPoint
class DirectAccessTourStatusCheckActivity : Hilt_DirectAccessTourStatusCheckActivity() {

    override val trackingPageName = "direct_access_tour_closeout"

    @Inject
    lateinit var directAccessTourStatusCheckUseCase: DirectAccessTourStatusCheckUseCase
    @Inject
    lateinit var visibilityHelper: VisibilityHelper
    @Inject
    lateinit var webviewHelper: WebviewHelper
    @Inject
    lateinit var statsDUseCase: StatsDUseCase
    @Inject
    lateinit var navigationHelper: NavigationHelper

    /**
     * The factory needs the injected fields, so this lazy must not be read before Hilt injects
     * them in super.onCreate. ViewModelProvider hands back the same view model across
     * configuration changes.
     */
    internal val viewModel by lazy {
        ViewModelProvider(
            this, DirectAccessTourStatusCheckViewModel.Factory(
                directAccessTourStatusCheckUseCase, visibilityHelper, statsDUseCase
            )
        ).get(DirectAccessTourStatusCheckViewModel::class.java)
    }

    // SceneHolders
    private val loadingAndSuccessScene by lazy {
        // This holder serves both loading and success: onStartLoading transitions to it, and
        // onTourClosedSuccessfully only switches it to its success display.
        TourStatusCheckLoadingAndSuccessSceneHolder(onClose = {
            viewModel.onCloseButtonClicked()
            trackingController.legacyTrackClick {
                section("closed_out_tour")
                target("close_button")
                params(getRiftParams())
            }
        })
    }

    private val errorScene by lazy {
        // Shown for UserLocationUnknown. Each of its three actions notifies the view model and
        // logs a click under the trouble_verifying section with the tour-id params.
        TourStatusCheckErrorSceneHolder(
            onClose = {
                viewModel.onCloseButtonClicked()
                trackingController.legacyTrackClick {
                    section("trouble_verifying")
                    target("close_button")
                    params(getRiftParams())
                }
            },
            onRetry = {
                viewModel.onRetryButtonClicked()
                trackingController.legacyTrackClick {
                    section("trouble_verifying")
                    target("retry_button")
                    params(getRiftParams())
                }
            },
            onViewSafetyTips = {
                viewModel.onShowSafetyTipsButtonClicked()
                trackingController.legacyTrackClick {
                    section("trouble_verifying")
                    target("safety_tips_link")
                    params(getRiftParams())
                }
            }
        )
    }

    // One scene holder per hero shot URL
    private val stillTouringScene = { homeHeroShotUrl: String? ->
        TourStatusCheckStillTouringSceneHolder(
            homeHeroShotUrl,
            onClose = {
                viewModel.onCloseButtonClicked()
                trackingController.legacyTrackClick {
                    section("still_touring")
                    target("close_button")
                    params(getRiftParams())
                }
            },
            onGotItClicked = {
                viewModel.onCloseButtonClicked()
                trackingController.legacyTrackClick {
                    // The got-it button and the already-left link close the screen exactly like
                    // the close button; only the logged target differs.
                    section("still_touring")
                    target("got_it_button")
                    params(getRiftParams())
                }
            },
            onAlreadyLeftLinkClicked = {
                viewModel.onCloseButtonClicked()
                trackingController.legacyTrackClick {
                    section("still_touring")
                    target("already_left")
                    params(getRiftParams())
                }
            }
        )
    }.memoize()

    private var binding: ActivitySceneLayoutBinding by nullOnDestroy()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySceneLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Observers are registered after the binding is set because every state handler
        // transitions binding.sceneLayout.
        viewModel.state.observe(this) { state ->
            when (state) {
                DirectAccessTourStatusCheckViewModel.State.LoginRequired -> onRequireLogin()
                DirectAccessTourStatusCheckViewModel.State.Loading -> onStartLoading()
                DirectAccessTourStatusCheckViewModel.State.TourClosedSuccessfully -> onTourClosedSuccessfully()
                DirectAccessTourStatusCheckViewModel.State.UserLocationUnknown -> onUserLocationUnknown()
                is DirectAccessTourStatusCheckViewModel.State.UserStillAtProperty ->
                    onUserStillTouring(state.homeHeroShotUrl)
            }
        }

        // Events only trigger navigation: Close may start the home screen and ShowSafetyTips opens
        // a URL; neither changes the current scene.
        viewModel.events.observe(this) { event ->
            when (event) {
                DirectAccessTourStatusCheckViewModel.Event.Close -> onCloseEvent()
                DirectAccessTourStatusCheckViewModel.Event.ShowSafetyTips -> onShowSafetyTips()
            }
        }

        // Check tour status on Activity creation, after setting up the observers
        viewModel.checkTourStatus()
        // Transitions to the loading scene directly, without waiting for the view model to report
        // Loading.
        onStartLoading()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode){
            // 1 is the request code onRequireLogin uses. The result code is ignored, so the view
            // model decides what happens next whether login succeeded or not.
            1 -> {
                viewModel.onReturnFromLoginRequest()
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun onRequireLogin() {
        // Launches login for a result with request code 1; trackingPageName and the string
        // literals after it are passed unchanged to LoginActivity.IntentBuilder.forLogin.
        startActivityForResult(
            LoginActivity.IntentBuilder.forLogin(
                this@DirectAccessTourStatusCheckActivity,
                SignInReason.DIRECT_ACCESS,
                RegistrationReason.DIRECT_ACCESS,
                trackingPageName,
                "checking_status",
                "",
                "impression"
            ),
            1
        )
    }

    private fun onStartLoading() {
        binding.sceneLayout.transition(loadingAndSuccessScene)
        trackingController.legacyTrackImpression("checking_status")
    }

    /**
     * No transition happens here; this relies on the loading scene already being current, as set
     * by onStartLoading.
     */
    private fun onTourClosedSuccessfully() {
        loadingAndSuccessScene.setSuccessful()
        trackingController.legacyTrackImpression("closed_out_tour", params = getRiftParams())
    }

    private fun onUserLocationUnknown() {
        binding.sceneLayout.transition(errorScene)
        trackingController.legacyTrackImpression("trouble_verifying", params = getRiftParams())
    }

    /**
     * stillTouringScene is memoized, so calling it again with the same URL, null included, returns
     * the cached holder. For example, two UserStillAtProperty states with the same URL reuse one
     * holder instance.
     */
    private fun onUserStillTouring(homeHeroShotUrl: String?) {
        binding.sceneLayout.transition(stillTouringScene(homeHeroShotUrl))
        trackingController.legacyTrackImpression("still_touring", params = getRiftParams())
    }

    private fun onCloseEvent() {
        // finish runs first. If this activity was the task's root, closing it would leave the task
        // empty, so the map-search tracker is started and the home screen is launched.
        finish()
        if (isTaskRoot) {
            statsDUseCase.startTracker(StatsTracker.MapSearch())
            startActivity(navigationHelper.getHomeScreenIntent(this))
        }
    }

    private fun onShowSafetyTips() {
        webviewHelper.openUrl(this, getString(R.string.direct_access_safety_link))
    }

    /**
     * Params carry the tour id only when the view model has one. For example, activeTourId 42
     * gives {direct_access_tour_id=42}, while null gives an empty map and the event is still
     * logged.
     */
    private fun getRiftParams(): Map<String, String> {
        return viewModel.activeTourId?.let { tourId ->
            mapOf("direct_access_tour_id" to tourId.toString())
        } ?: mapOf()
    }

    object IntentFactory {
        /**
         * No extras are needed, because the screen gets everything from the view model.
         */
        fun build(context: Context) = Intent(context, DirectAccessTourStatusCheckActivity::class.java)
    }
}
