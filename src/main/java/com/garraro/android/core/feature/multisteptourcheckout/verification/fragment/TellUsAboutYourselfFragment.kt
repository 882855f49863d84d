/*
 * Hosts the "about you" step of the multi-step tour checkout as a Compose screen and turns its
 * outcomes into navigation. Both view models are scoped to the checkout nav graph, so what is
 * entered here is shared with the other destinations of that graph. Creation starts the sign-in
 * experiment, and each resume sets the footer text for this screen. The Compose UI gets the view
 * models, the tracker, a feature flag and callbacks that go to phone entry, to blocking the user,
 * or back. Sign-in posts an event-bus result and then starts a login with fixed reasons and
 * labels.
 */
package com.garraro.android.core.feature.multisteptourcheckout.verification.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.ui.platform.ComposeView
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.garraro.android.core.R
import com.garraro.android.core.analytics.Experiment
import com.garraro.android.core.analytics.ExperimentTracker
import com.garraro.android.core.analytics.SignInReason
import com.garraro.android.core.feature.multisteptourcheckout.TourCheckoutViewModel
import com.garraro.android.core.feature.multisteptourcheckout.verification.VerificationViewModel
import com.garraro.android.core.feature.multisteptourcheckout.verification.compose.TourCheckoutAboutYouUi
import com.garraro.android.core.feature.multisteptourcheckout.verification.rifttrackers.ContactInfoRiftTracker
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.LoginCallback
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.events.HaveWeMetResultEvent
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.EventBusUtil
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.uikit.compose.RedfinTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TellUsAboutYourselfFragment : Hilt_TellUsAboutYourselfFragment() {

    @Inject
    lateinit var bouncer: Bouncer

    @Inject
    lateinit var contactInfoRiftTracker: ContactInfoRiftTracker

    @Inject
    lateinit var experimentTracker: ExperimentTracker

    /**
     * Graph-scoped, so this instance survives moves between checkout steps and is cleared only
     * when multitour_checkout_nav_graph leaves the back stack.
     */
    private val verificationViewModel by hiltNavGraphViewModels<VerificationViewModel>(R.id.multitour_checkout_nav_graph)
    private val tourCheckoutViewModel by hiltNavGraphViewModels<TourCheckoutViewModel>(R.id.multitour_checkout_nav_graph)
    /**
     * showQuickSummary goes to the UI and is passed unchanged to both phone-number destinations.
     */
    private val args: TellUsAboutYourselfFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate also runs when the fragment is re-created, so the experiment start can be
        // called more than once for the same checkout.
        experimentTracker.startRiftExperiment(Experiment.SignInTourCheckout)
    }

    override fun onResume() {
        super.onResume()
        // This is done in onResume, not onCreate, so the shared footer is set again whenever this
        // step returns to the foreground, for example after popping back from a later step.
        tourCheckoutViewModel.updateTourCheckoutFooterText(TourCheckoutViewModel.Screen.ABOUT_YOU)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext())
        .apply {
            setContent {
                RedfinTheme {
                    // The dispatcher is read from the composition local and may be null, in which
                    // case onLoggedIn does nothing.
                    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
                    // The flag is checked while composing, so it is read again on each
                    // recomposition of this content.
                    TourCheckoutAboutYouUi(
                        verificationViewModel,
                        tourCheckoutViewModel,
                        contactInfoRiftTracker,
                        args.showQuickSummary,
                        bouncer.isOnAndOfVariant(Feature.ANDROID_SIGN_IN_OPTION_CONTACT_INFO_TOUR_CHECKOUT),
                        onNextClick = {
                            findNavController().navigate(
                                TellUsAboutYourselfFragmentDirections.toEnterPhoneNumber(
                                    args.showQuickSummary
                                )
                            )
                        },
                        onSignInClick = {
                            handleLogin()
                        },
                        onLoggedIn = {
                            dispatcher?.onBackPressed()
                        },
                        onBlockUser = {
                            findNavController().navigate(
                                TellUsAboutYourselfFragmentDirections.toBlockUserFragment()
                            )
                        },
                        onNeedsVerification = {
                            findNavController().navigate(
                                TellUsAboutYourselfFragmentDirections
                                    .toEnterPhoneNumberWithLogin(args.showQuickSummary)
                            )
                        },
                    )
                }
            }
        }
    /**
     * The LOGIN result is posted before the login starts, so subscribers learn the choice even if
     * the login flow does not finish.
     */
    private fun handleLogin() {
        EventBusUtil.postEvent(
            HaveWeMetResultEvent(HaveWeMetResultEvent.HaveWeMetResult.LOGIN)
        )
        // attemptLogin is inherited from the base class and gets the sign-in reason, the
        // registration reason, two string labels and a callback.
        attemptLogin(
            SignInReason.TOUR_CHECKOUT_HAVE_WE_MET,
            RegistrationReason.TOUR_HOME,
            "have_we_met_dialog",
            "sign_in",
            object : LoginCallback() {
                override fun onLoginResult(isNewLogin: Boolean, login: Login?) {
                }
            }
        )
    }
}
