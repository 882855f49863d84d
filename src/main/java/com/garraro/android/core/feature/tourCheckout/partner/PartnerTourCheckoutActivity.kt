/*
 * Runs a tour checkout flow built in Compose. The launching intent, written by IntentBuilder,
 * carries a home, a video-tour flag, an optional tour day and an agent id. These extras are read
 * lazily: the home, the flag and the agent id go into the view model factory, and the home and the
 * tour day go to the flow screen. While the activity is at least STARTED, onCreate collects
 * one-shot effects from the view model and turns them into screen navigation, a sign-in attempt,
 * launches of other activities, or finishing with a result. Because navController is only assigned
 * inside setContent, effects that navigate depend on composition having already run.
 */
package com.garraro.android.core.feature.tourCheckout.partner

import android.app.Activity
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
import com.garraro.android.core.activity.LearnMoreAboutPartnerAgentsActivity
import com.garraro.android.core.activity.PrivacyPolicyActivity
import com.garraro.android.core.activity.TermsActivity
import com.garraro.android.core.analytics.SignInReason
import com.garraro.android.core.feature.tourCheckout.partner.navigation.PtcScreen
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.LoginCallback
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.domain.model.tours.TourDay
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PartnerTourCheckoutActivity : Hilt_PartnerTourCheckoutActivity() {

    @Inject
    lateinit var viewModelFactory: PartnerTourCheckoutViewModel.Factory

    /**
     * On API 33 and later the typed overload is used; older versions use the untyped call with a
     * safe cast, so a missing or wrongly typed extra gives null.
     */
    private val currentHome: IHome? by lazy {
        @Suppress("DEPRECATION")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(PTC_HOME, IHome::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>(PTC_HOME) as? IHome
        }
    }

    /**
     * Defaults to false when the extra is absent.
     */
    private val isVideoTour: Boolean by lazy {
        intent.getBooleanExtra(PTC_IS_VIDEO_TOUR, false)
    }

    /**
     * Uses the same version split as currentHome. It is null when IntentBuilder received no tour
     * day, because the extra is then never written.
     */
    private val tourDay: TourDay? by lazy {
        @Suppress("DEPRECATION")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(PTC_TOUR_DAY, TourDay::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>(PTC_TOUR_DAY) as? TourDay
        }
    }

    /**
     * Falls back to -1 only when the extra is missing; IntentBuilder always writes it.
     */
    private val agentId: Long by lazy {
        intent.getLongExtra(PTC_AGENT_ID, -1L)
    }

    /**
     * Assigned inside setContent, so navigating effects must not arrive before the first
     * composition.
     */
    internal lateinit var navController: NavHostController

    /**
     * The first access builds the view model from the injected factory and the lazily read extras.
     * Later accesses get the stored instance, so the factory is not called again for it.
     */
    internal val viewModel: PartnerTourCheckoutViewModel by viewModels {
        PartnerTourCheckoutViewModel.provideFactory(
            viewModelFactory,
            currentHome,
            isVideoTour,
            agentId,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and restarts when it
            // returns, so no effect is handled while the activity is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effect.collect { effect ->
                    when (effect) {
                        is PartnerTourCheckoutContract.Effect.AttemptSignIn -> {
                            attemptSignIn(prefilledEmail = effect.email)
                        }
                        PartnerTourCheckoutContract.Effect.NavigateBack -> {
                            navigateBack()
                        }
                        is PartnerTourCheckoutContract.Effect.FinishTourCheckoutFlow -> {
                            // The result is set before finishing so the caller receives RESULT_OK
                            // together with the refresh_ldp flag.
                            setResult(
                                Activity.RESULT_OK,
                                Intent().apply {
                                    putExtra("refresh_ldp", effect.refreshLdp)
                                }
                            )
                            finishActivity()
                        }
                        PartnerTourCheckoutContract.Effect.NavigateToAboutYourselfScreen -> {
                            navController.navigate(PtcScreen.AboutYourselfScreen.route)
                        }
                        PartnerTourCheckoutContract.Effect.NavigateToPickVideoAppScreen -> {
                            navController.navigate(PtcScreen.PickVideoAppScreen.route)
                        }
                        PartnerTourCheckoutContract.Effect.NavigateToConfirmationScreen -> {
                            navController.navigate(PtcScreen.ConfirmationScreen.route)
                        }
                        PartnerTourCheckoutContract.Effect.NavigateToPrivacyPolicy -> {
                            startActivity(PrivacyPolicyActivity.IntentBuilder.buildIntent(this@PartnerTourCheckoutActivity))
                        }
                        PartnerTourCheckoutContract.Effect.NavigateToTermsOfUse -> {
                            startActivity(TermsActivity.IntentBuilder.buildIntent(this@PartnerTourCheckoutActivity))
                        }
                        PartnerTourCheckoutContract.Effect.NavigateToLearnMoreAboutPartnerAgents -> {
                            startActivity(LearnMoreAboutPartnerAgentsActivity.IntentBuilder.buildIntent(this@PartnerTourCheckoutActivity))
                        }
                        else -> {}
                    }
                }
            }
        }

        setContent {
            // rememberNavController returns the same controller on recomposition, so the field
            // keeps pointing at one controller.
            navController = rememberNavController()
            PartnerTourCheckoutFlowScreen(
                state = viewModel.state.collectAsState().value,
                viewContract = viewModel,
                navController = navController,
                homeScreen = PtcScreen.PickDateScreen,
                home = currentHome,
                selectedDay = tourDay,
            )
        }
    }

    override val trackingPageName: String = "PartnerTourCheckoutActivity"

    internal fun attemptSignIn(prefilledEmail: String?) {
        // The callback discards the login outcome, so nothing after sign-in is driven from here.
        attemptLogin(
            SignInReason.TOUR_CHECKOUT_HAVE_WE_MET,
            RegistrationReason.TOUR_HOME,
            "have_we_met_dialog",
            "sign_in",
            object : LoginCallback() {
                override fun onLoginResult(isNewLogin: Boolean, login: Login?) = Unit
            },
            prefilledEmail
        )
    }

    internal fun navigateBack() {
        // popBackStack returns false when nothing could be popped, for example on the start screen
        // PickDateScreen. In that case the whole activity closes instead.
        if (!navController.popBackStack()) {
            finishActivity()
        }
    }

    internal fun finishActivity() {
        // Skips finish when the activity is already finishing, so repeated back or finish effects
        // do not call it twice.
        if (!isFinishing) {
            this.finish()
        }
    }

    /**
     * These keys are shared by IntentBuilder and the lazy readers above, so renaming one side
     * breaks the other.
     */
    companion object {
        const val PTC_HOME = "PTC_HOME"
        const val PTC_IS_VIDEO_TOUR = "PTC_IS_VIDEO_TOUR"
        const val PTC_TOUR_DAY = "PTC_TOUR_DAY"
        const val PTC_AGENT_ID = "PTC_AGENT_ID"
    }

    /**
     * Builds the intent with the keys above. Home, the video flag and the agent id are always
     * written; the tour day is written only when it is non-null.
     */
    object IntentBuilder {
        @JvmStatic
        fun build(
            context: Context,
            home: IHome,
            isVideoTour: Boolean,
            tourDay: TourDay?,
            agentId: Long,
        ) = Intent(context, PartnerTourCheckoutActivity::class.java).apply {
            putExtra(PTC_HOME, home)
            putExtra(PTC_IS_VIDEO_TOUR, isVideoTour)
            putExtra(PTC_AGENT_ID, agentId)
            tourDay?.let {
                putExtra(PTC_TOUR_DAY, tourDay)
            }
        }
    }
}
