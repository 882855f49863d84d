/*
 * Shows the "about you" step of the multi-step tour checkout as a Compose screen. Two view models
 * scoped to the checkout navigation graph are handed to TourCheckoutAboutYouUi, together with
 * injected trackers, a feature-flag result and the quick-summary argument. The fragment turns the
 * UI's callbacks into navigation to the phone-number or blocked-user screens, a back press, or a
 * sign-in attempt. It starts an experiment when created and sets this screen's footer text each
 * time it resumes.
 */
package com.garraro.android.feature.multisteptourcheckout.verification.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.ui.platform.ComposeView
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.garraro.android.R
import com.garraro.android.analytics.Experiment
import com.garraro.android.analytics.ExperimentTracker
import com.garraro.android.analytics.SignInReason
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.feature.multisteptourcheckout.TourCheckoutViewModel
import com.garraro.android.feature.multisteptourcheckout.verification.VerificationViewModel
import com.garraro.android.feature.multisteptourcheckout.verification.compose.TourCheckoutAboutYouUi
import com.garraro.android.feature.multisteptourcheckout.verification.rifttrackers.ContactInfoRiftTracker
import com.garraro.android.model.Login
import com.garraro.android.model.LoginCallback
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.model.events.HaveWeMetResultEvent
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.util.Bouncer
import com.garraro.android.util.EventBusUtil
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
     * Scoped to the checkout nav graph's back stack entry, so every fragment in that graph gets
     * the same instance while the graph is on the back stack, not one per fragment.
     */
    private val verificationViewModel: VerificationViewModel by hiltNavGraphViewModels(R.id.multitour_checkout_nav_graph)
    private val tourCheckoutViewModel: TourCheckoutViewModel by hiltNavGraphViewModels(R.id.multitour_checkout_nav_graph)
    /**
     * showQuickSummary is forwarded to both phone-number destinations, so the next step receives
     * the same value this one was opened with.
     */
    private val args: TellUsAboutYourselfFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs again whenever the fragment is recreated, so the experiment start can
        // happen more than once for one checkout.
        experimentTracker.startRiftExperiment(Experiment.SignInTourCheckout)
    }

    override fun onResume() {
        super.onResume()
        // This is in onResume rather than onCreate so that coming back to this step, such as
        // popping back from the phone-number screen, sets the shared view model's footer to this
        // screen's text again.
        tourCheckoutViewModel.updateTourCheckoutFooterText(TourCheckoutViewModel.Screen.ABOUT_YOU)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            RedfinTheme {
                // This is null when no back-dispatcher owner is provided, and then
                // onOpenBackGesture does nothing.
                val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

                TourCheckoutAboutYouUi(
                    verificationViewModel = verificationViewModel,
                    tourCheckoutViewModel = tourCheckoutViewModel,
                    contactInfoRiftTracker = contactInfoRiftTracker,
                    quickSummaryNavArg = args.showQuickSummary,
                    isAndroidSignInOptionContactInfoTourCheckout = bouncer.isOnAndOfVariant(
                        Feature.ANDROID_SIGN_IN_OPTION_CONTACT_INFO_TOUR_CHECKOUT
                    ),
                    onEnterPhoneNumberNavigate = {
                        findNavController().navigate(
                            TellUsAboutYourselfFragmentDirections.toEnterPhoneNumber(args.showQuickSummary)
                        )
                    },
                    onHaveWeMetLogin = {
                        handleLogin()
                    },
                    onOpenBackGesture = {
                        backDispatcher?.onBackPressed()
                    },
                    onToBlockedUserFragmentNavigate = {
                        findNavController().navigate(
                            TellUsAboutYourselfFragmentDirections.toBlockUserFragment()
                        )
                    },
                    onEnterPhoneNumberWithLoginNavigate = {
                        findNavController().navigate(
                            TellUsAboutYourselfFragmentDirections.toEnterPhoneNumberWithLogin(
                                args.showQuickSummary
                            )
                        )
                    },
                )
            }
        }
    }

    /**
     * Handles the UI's have-we-met login choice.
     */
    private fun handleLogin() {
        // The LOGIN result is posted before sign-in starts, so event subscribers hear of the
        // choice whatever the sign-in outcome turns out to be.
        EventBusUtil.postEvent(
            HaveWeMetResultEvent(
                HaveWeMetResultEvent.HaveWeMetResult.LOGIN
            )
        )
        // The reasons and the two strings go to attemptLogin unchanged, along with a
        // LoginCallback.
        attemptLogin(
            SignInReason.TOUR_CHECKOUT_HAVE_WE_MET,
            RegistrationReason.TOUR_HOME,
            "have_we_met_dialog",
            "sign_in",
            object : LoginCallback() {
                override fun onLoginResult(
                    isNewLogin: Boolean,
                    login: Login?,
                ) {
                }
            }
        )
    }
}
