/*
 * Hosts the partner tour checkout flow as a Compose navigation graph that starts at the pick-date
 * screen. It reads the home, the video-tour flag, an optional tour day and the agent id from the
 * launching intent, and uses them to build the view model. The view model steers the flow through
 * one-shot effects, which the activity collects while started and turns into nav routes, other
 * activities, sign-in or finishing. IntentBuilder writes the same extra keys that the lazy
 * properties read. navController is assigned only inside setContent, so any navigating effect must
 * arrive after the first composition.
 */
package com.garraro.android.feature.tourCheckout.partner

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.garraro.android.activity.LearnMoreAboutPartnerAgentsActivity
import com.garraro.android.activity.PrivacyPolicyActivity
import com.garraro.android.activity.TermsActivity
import com.garraro.android.analytics.SignInReason
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.domain.model.tours.TourDay
import com.garraro.android.feature.tourCheckout.partner.PartnerTourCheckoutContract.Effect
import com.garraro.android.feature.tourCheckout.partner.navigation.PtcScreen
import com.garraro.android.model.Login
import com.garraro.android.model.LoginCallback
import com.garraro.android.model.homes.IHome
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class PartnerTourCheckoutActivity : Hilt_PartnerTourCheckoutActivity() {

    @Inject
    lateinit var viewModelFactory: PartnerTourCheckoutViewModel.Factory

    private val trackingPageName = "PartnerTourCheckoutActivity"

    /**
     * On API 33 and later the typed overload is used; older versions read an untyped Parcelable
     * and safe-cast it. A missing extra, or one that is not an IHome, therefore gives null.
     */
    private val currentHome by lazy {
        if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(
                PTC_HOME,
                IHome::class.java,
            )
        } else {
            intent.getParcelableExtra<Parcelable>(PTC_HOME) as? IHome
        }
    }

    private val isVideoTour by lazy {
        intent.getBooleanExtra(PTC_IS_VIDEO_TOUR, false)
    }

    // Null when no tour day was passed to the intent
    private val tourDay by lazy {
        if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(PTC_TOUR_DAY, TourDay::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>(PTC_TOUR_DAY) as? TourDay
        }
    }

    /**
     * Falls back to -1L when the extra is absent, although IntentBuilder always writes one.
     */
    private val agentId by lazy {
        intent.getLongExtra(PTC_AGENT_ID, -1L)
    }

    /**
     * The factory lambda runs only when the view model is first created, which is also when the
     * lazy intent reads happen. The first access comes after super.onCreate, from the effect
     * collector or from composition, so the injected viewModelFactory must be set by then.
     */
    private val viewModel: PartnerTourCheckoutViewModel by viewModels {
        PartnerTourCheckoutViewModel.provideFactory(
            assistedFactory = viewModelFactory,
            currentHome = currentHome,
            isVideoTour = isVideoTour,
            agentId = agentId,
        )
    }

    private lateinit var navController: NavHostController

    override fun getTrackingPageName(): String? = trackingPageName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Here we provide the side-effect
        lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and restarts when it
            // returns, so effects are not handled while it is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effect.collect { effect ->
                    when (effect) {
                        Effect.AttemptSignIn -> attemptSignIn()
                        Effect.NavigateBack -> navigateBack()
                        Effect.FinishTourCheckoutFlow -> finishActivity()
                        Effect.NavigateToAboutYourselfScreen -> {
                            navController.navigate(PtcScreen.AboutYourselfScreen.route)
                        }

                        Effect.NavigateToPickVideoAppScreen -> {
                            navController.navigate(PtcScreen.PickVideoAppScreen.route)
                        }

                        Effect.NavigateToConfirmationScreen -> {
                            navController.navigate(PtcScreen.ConfirmationScreen.route)
                        }

                        Effect.NavigateToPrivacyPolicy -> {
                            startActivity(PrivacyPolicyActivity.IntentBuilder.buildIntent(this@PartnerTourCheckoutActivity))
                        }

                        Effect.NavigateToTermsOfUse -> {
                            startActivity(TermsActivity.IntentBuilder.buildIntent(this@PartnerTourCheckoutActivity))
                        }

                        Effect.NavigateToLearnMoreAboutPartnerAgents -> {
                            startActivity(
                                LearnMoreAboutPartnerAgentsActivity.IntentBuilder.buildIntent(
                                    this@PartnerTourCheckoutActivity,
                                ),
                            )
                        }

                        Effect.ShowAlreadyHaveAgentDialog -> {
                            onShowAlreadyHaveAgentDialog()
                        }
                    }
                }
            }
        }

        // Here we build the Navigation
        setContent {
            // rememberNavController keeps the same controller across recompositions, so this
            // assignment does not swap instances on each recomposition.
            navController = rememberNavController()

            // Here we consume the state and start rendering
            val state = viewModel.state.collectAsState().value

            PartnerTourCheckoutFlowScreen(
                state = state,
                viewContract = viewModel,
                controller = navController,
                navigationStartDestination = PtcScreen.PickDateScreen,
                currentHome = currentHome,
                tourDay = tourDay,
            )
        }
    }

    /**
     * attemptLogin is inherited from the base class. The callback ignores isNewLogin and login, so
     * the view model is notified the same way whatever the outcome.
     */
    private fun attemptSignIn() {
        attemptLogin(
            SignInReason.TOUR_CHECKOUT_HAVE_WE_MET,
            RegistrationReason.TOUR_HOME,
            "have_we_met_dialog",
            "sign_in",
            object : LoginCallback() {
                override fun onLoginResult(isNewLogin: Boolean, login: Login?) {
                    viewModel.onLoginResult()
                }
            },
        )
    }

    private fun navigateBack() {
        // popBackStack returns false when there is nothing left to pop, as on the start screen, so
        // back from there closes the whole flow.
        if (!navController.popBackStack()) {
            finishActivity()
        }
    }

    private fun finishActivity() {
        // This guard keeps finish from running twice, for example when NavigateBack on the start
        // screen and FinishTourCheckoutFlow both arrive.
        if (!isFinishing) {
            finish()
        }
    }

    /**
     * The ShowAlreadyHaveAgentDialog effect is routed here and passed straight back to the view
     * model.
     */
    fun onShowAlreadyHaveAgentDialog() {
        viewModel.onShowAlreadyHaveAgentDialog()
    }

    companion object {
        /**
         * These are the intent extra keys shared by IntentBuilder and the lazy readers above, so
         * renaming one side breaks the other.
         */
        const val PTC_AGENT_ID = "PTC_AGENT_ID"
        const val PTC_HOME = "PTC_HOME"
        const val PTC_IS_VIDEO_TOUR = "PTC_IS_VIDEO_TOUR"
        const val PTC_TOUR_DAY = "PTC_TOUR_DAY"
    }

    internal object IntentBuilder {

        @JvmStatic
        fun build(
            context: Context,
            home: IHome,
            isVideoTour: Boolean,
            tourDay: TourDay?,
            agentId: Long,
        ): Intent {
            val intent = Intent(context, PartnerTourCheckoutActivity::class.java)
            intent.apply {
                putExtra(PTC_HOME, home)
                putExtra(PTC_IS_VIDEO_TOUR, isVideoTour)
                putExtra(PTC_AGENT_ID, agentId)
                // The tour day is written only when it is non-null, which leaves tourDay null in
                // the activity, as its comment describes.
                tourDay?.let {
                    putExtra(PTC_TOUR_DAY, it)
                }
            }

            return intent
        }
    }
}
