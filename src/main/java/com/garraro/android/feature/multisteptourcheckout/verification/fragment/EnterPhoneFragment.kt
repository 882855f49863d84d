/*
 * Shows the phone-number step of a multi-step tour checkout as Compose UI inside a fragment. Both
 * view models come from the checkout nav graph, so their state is shared with the other fragments
 * of that graph. The Compose screen drives the flow through callbacks. It can navigate to code
 * verification, carrying showQuickSummary forward, or to the blocked-user screen, or it can start
 * login. onResume sets the shared footer text for this screen.
 */
package com.garraro.android.feature.multisteptourcheckout.verification.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.garraro.android.R
import com.garraro.android.analytics.SignInReason
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.feature.multisteptourcheckout.TourCheckoutViewModel
import com.garraro.android.feature.multisteptourcheckout.verification.VerificationViewModel
import com.garraro.android.feature.multisteptourcheckout.verification.compose.VerificationEnterPhoneUi
import com.garraro.android.feature.multisteptourcheckout.verification.rifttrackers.PhoneNumberRiftTracker
import com.garraro.android.model.Login
import com.garraro.android.model.LoginCallback
import com.garraro.android.model.events.HaveWeMetResultEvent
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.util.EventBusUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EnterPhoneFragment : Hilt_EnterPhoneFragment() {
    /**
     * Hilt fills this in when the fragment attaches; because it is lateinit, reading it before
     * then throws.
     */
    @Inject
    lateinit var phoneNumberRiftTracker: PhoneNumberRiftTracker

    /**
     * Scoping to the nav graph id returns the same instance to every fragment of that graph while
     * the graph stays on the back stack.
     */
    private val verificationViewModel by hiltNavGraphViewModels<VerificationViewModel>(
        R.id.multitour_checkout_nav_graph
    )
    private val tourCheckoutViewModel by hiltNavGraphViewModels<TourCheckoutViewModel>(R.id.multitour_checkout_nav_graph)
    private val args by navArgs<EnterPhoneFragmentArgs>()

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return via back navigation, so the footer again
        // reflects this screen after a later step has changed it.
        tourCheckoutViewModel.updateTourCheckoutFooterText(TourCheckoutViewModel.Screen.ENTER_PHONE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                RedfinTheme {
                    // The navigation lambdas look up the nav controller only when the UI invokes
                    // them, not while composing.
                    VerificationEnterPhoneUi(
                        verificationViewModel = verificationViewModel,
                        sharedViewModel = tourCheckoutViewModel,
                        phoneNumberRiftTracker = phoneNumberRiftTracker,
                        showQuickSummary = args.showQuickSummary,
                        navigateToVerifyCode = {
                            findNavController().navigate(
                                EnterPhoneFragmentDirections.toEnterVerifyCode(args.showQuickSummary)
                            )
                        },
                        onHandleLogin = ::handleLogin,
                        onAnyTextChange = { /*NoOp*/ },
                        onNavigateToBlockedFlow = {
                            findNavController().navigate(EnterPhoneFragmentDirections.toBlockUserFragment())
                        }
                    )
                }
            }
        }
    }

    /**
     * Posts the LOGIN result event before handing off to doWhenLoggedIn with the sign-in and
     * registration reasons and two string labels.
     */
    private fun handleLogin() {
        EventBusUtil.postEvent(HaveWeMetResultEvent(HaveWeMetResultEvent.HaveWeMetResult.LOGIN))
        doWhenLoggedIn(
            SignInReason.TOUR_CHECKOUT_HAVE_WE_MET,
            RegistrationReason.TOUR_HOME,
            "have_we_met_dialog",
            "sign_in",
            object : LoginCallback() {
                // The login outcome is ignored here, so this screen does nothing further after
                // login finishes.
                override fun onLoginResult(isNewLogin: Boolean, login: Login?) {
                    // NoOp
                }
            }
        )
    }
}
