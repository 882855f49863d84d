/*
 * Shows the phone-entry step of the multi-step tour checkout as a Compose screen hosted in a
 * fragment. Both view models are scoped to the checkout navigation graph, so what is entered here
 * is shared with the other fragments in that graph. The Compose UI reports user actions through
 * lambdas, which the fragment turns into navigation to the verify-code or block-user destinations,
 * or into the sign-in flow.
 */
package com.garraro.android.core.feature.multisteptourcheckout.verification.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.garraro.android.core.R
import com.garraro.android.core.analytics.SignInReason
import com.garraro.android.core.feature.multisteptourcheckout.TourCheckoutViewModel
import com.garraro.android.core.feature.multisteptourcheckout.verification.VerificationViewModel
import com.garraro.android.core.feature.multisteptourcheckout.verification.compose.VerificationEnterPhoneUi
import com.garraro.android.core.feature.multisteptourcheckout.verification.rifttrackers.PhoneNumberRiftTracker
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.LoginCallback
import com.garraro.android.core.model.events.HaveWeMetResultEvent
import com.garraro.android.core.util.EventBusUtil
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.uikit.compose.RedfinTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EnterPhoneFragment : Hilt_EnterPhoneFragment() {

    /**
     * Scoped by hiltNavGraphViewModels, so this instance lives as long as the checkout graph's
     * back-stack entry, not this fragment.
     */
    private val verificationViewModel: com.garraro.android.core.feature.multisteptourcheckout.verification.VerificationViewModel by hiltNavGraphViewModels(R.id.multitour_checkout_nav_graph)

    private val tourCheckoutViewModel: TourCheckoutViewModel by hiltNavGraphViewModels(R.id.multitour_checkout_nav_graph)

    @Inject
    lateinit var phoneNumberRiftTracker : PhoneNumberRiftTracker

    private val args: EnterPhoneFragmentArgs by navArgs()

    /**
     * Runs on each return to this screen, including back navigation from a later step, so the
     * shared footer switches back to the phone step's text.
     */
    override fun onResume() {
        super.onResume()
        tourCheckoutViewModel.updateTourCheckoutFooterText(TourCheckoutViewModel.Screen.ENTER_PHONE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        setContent {
            RedfinTheme {
                // The showQuickSummary nav argument is passed to the UI and forwarded to the
                // verify-code destination, so both steps get the same flag.
                VerificationEnterPhoneUi(
                    verificationViewModel = verificationViewModel,
                    tourCheckoutViewModel = tourCheckoutViewModel,
                    phoneNumberRiftTracker = phoneNumberRiftTracker,
                    showQuickSummary = args.showQuickSummary,
                    onNextClick = { findNavController().navigate(EnterPhoneFragmentDirections.toEnterVerifyCode(args.showQuickSummary)) },
                    onSignInClick = { handleLogin() },
                    onLoggedIn = { },
                    onBlockUser = { findNavController().navigate(EnterPhoneFragmentDirections.toBlockUserFragment()) }
                )
            }
        }
    }

    /**
     * Posts the LOGIN choice on the event bus before the sign-in flow starts.
     */
    private fun handleLogin() {
        // User Tapped "Log in"
        EventBusUtil.postEvent(HaveWeMetResultEvent(HaveWeMetResultEvent.HaveWeMetResult.LOGIN))

        // Passes the tour-checkout sign-in and registration reasons with the dialog and action
        // labels; the callback's body is empty.
        doWhenLoggedIn(
            SignInReason.TOUR_CHECKOUT_HAVE_WE_MET,
            RegistrationReason.TOUR_HOME,
            "have_we_met_dialog",
            "sign_in",
            object : LoginCallback() {
                override fun onLoginResult(isNewLogin: Boolean, login: Login?) { }
            }
        )
    }
}
