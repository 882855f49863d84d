/*
 * Hosts a multi-step tour checkout flow built in Compose inside a fragment, picking the first
 * screen from a qualification result passed in the arguments. Two view models feed it: one scoped
 * to this fragment, which drives the Compose screens and emits one-shot effects, and one scoped to
 * the host activity, which is shared with the rest of the activity. Effects from both are
 * collected while the view is at least STARTED and turned into moves on the inner Compose
 * navigation graph, a move on the fragment's own navigation graph, launches of other activities, a
 * dialer intent, or finishing the host activity with a result. The navigation helpers depend on
 * `navController`, which is only assigned once the Compose content has been composed.
 */
package com.garraro.android.feature.tourCheckout.brokerage.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.findNavController
import com.garraro.android.activity.PrivacyPolicyActivity
import com.garraro.android.activity.TermsActivity
import com.garraro.android.feature.tourCheckout.brokerage.BrokerageTourCheckoutContract
import com.garraro.android.feature.tourCheckout.brokerage.BrokerageTourCheckoutViewModel
import com.garraro.android.model.tours.CustomerTouringQualificationsResult
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BtcFragment : Hilt_BtcFragment() {

    /**
     * Scoped to this fragment, so it is recreated with the fragment; `activityViewModel` below is
     * scoped to the host activity, so every fragment in that activity sees the same instance.
     */
    private val viewModel: BtcViewModel by viewModels()
    private val activityViewModel: BrokerageTourCheckoutViewModel by activityViewModels()

    override val trackingPageName: String = "BtcFragment"

    /**
     * Assigned inside `setContent`, not here; any navigation helper that runs before the first
     * composition would throw an `UninitializedPropertyAccessException`.
     */
    private lateinit var navController: NavHostController

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listen to effects from the activity view model (only ShowAlreadyHaveAgentDialog is handled)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarted when it
            // returns, so effects are never handled while the fragment is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only the dialog effect is forwarded to the fragment's view model; every other
                // activity-level effect is ignored here.
                activityViewModel.effect.collect { effect ->
                    when (effect) {
                        BrokerageTourCheckoutContract.Effect.ShowAlreadyHaveAgentDialog -> viewModel.onShowAlreadyHaveAgentDialog()
                        else -> {}
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effect.collect { effect ->
                    when (effect) {
                        BtcContract.Effect.NavigateToCreateTourScreen -> navigateToCreateTour()
                        BtcContract.Effect.NavigateBack -> navigateBack()
                        BtcContract.Effect.NavigateToAboutYourselfScreen -> navigateToAboutYourselfScreen()
                        BtcContract.Effect.NavigateToDoNotServiceScreen -> navigateToDoNotService()
                        BtcContract.Effect.NavigateToTourConfirmationScreen -> navigateToTourConfirmationFragment()
                        is BtcContract.Effect.NavigateToVerifyPhoneNumberScreen -> navigateToVerifyPhoneNumber(effect.isWhitePagesVerified)
                        is BtcContract.Effect.FinishTourCheckoutFlow -> {
                            // The result is set before finishing so the caller receives RESULT_OK
                            // with the `refresh_ldp` flag; if the fragment is detached, no result
                            // is set and `finishActivity` does nothing either.
                            activity?.let { activity ->
                                activity.setResult(
                                    Activity.RESULT_OK,
                                    Intent().apply {
                                        putExtra(
                                            "refresh_ldp",
                                            effect.refreshLdp
                                        )
                                    }
                                )
                            }
                            finishActivity()
                        }
                        BtcContract.Effect.NavigateToPrivacyPolicy -> navigateToPrivacyPolicy()
                        BtcContract.Effect.NavigateToTermsOfUse -> navigateToTermsOfUse()
                        is BtcContract.Effect.DialPhoneNumber -> dialPhoneNumber(effect.phoneNumber)
                        BtcContract.Effect.NavigateToHaveAgentQuestionScreen -> navigateToHaveAgentQuestionScreen()
                        BtcContract.Effect.NavigateToAgencyAgreementQuestionScreen -> navigateToAgencyAgreementQuestionScreen()
                        BtcContract.Effect.NavigateToOpenToRedfinQuestionScreen -> navigateToOpenToRedfinQuestionScreen()
                        BtcContract.Effect.NavigateToLookingToSellScreen -> navigateToLookingToSellScreen()
                        BtcContract.Effect.NavigateToPickVideoAppScreen -> navigateToPickVideoAppScreen()
                        // Sign-in is handed to the activity-level view model rather than handled
                        // by this fragment.
                        BtcContract.Effect.AttemptSignIn -> activityViewModel.onAttemptSignIn()
                        BtcContract.Effect.NavigateToPickDateTimeScreen -> navigateToPickDateTimeScreen()
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(inflater.context).apply {
            val arguments = this@BtcFragment.arguments
            // On API 33 and above the typed overload is used; older versions fall back to the
            // deprecated call. Missing arguments or a missing parcel both give null.
            val customerTouringQualificationsResult = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(
                    "BTC_QUALIFICATION_TAG",
                    CustomerTouringQualificationsResult::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                arguments?.getParcelable<CustomerTouringQualificationsResult>("BTC_QUALIFICATION_TAG")
            }
            // Example: `shouldBlockFromTouring` true starts at DoNotServiceScreen; false, or a
            // null result, starts at PickDateTimeScreen.
            val btcScreen = if (customerTouringQualificationsResult?.shouldBlockFromTouring == true) BtcScreen.DoNotServiceScreen else BtcScreen.PickDateTimeScreen
            setContent {
                BPRedfinTheme {
                    // `rememberNavController` returns the same controller on recomposition, so
                    // this reassignment keeps the field pointing at one instance.
                    navController = rememberNavController()
                    BrokerageTourCheckoutFlowScreen(
                        viewState = viewModel.state.collectAsState().value,
                        createTourViewState = viewModel.createTourState.collectAsState().value,
                        viewContract = viewModel as BtcContract.ViewContract,
                        bottomSheetEvent = viewModel.bottomSheetEvent,
                        navController = navController,
                        btcScreen = btcScreen,
                    )
                }
            }
        }
    }

    /*
    /////// NAVIGATION ///////
     */
    private fun navigateBack() {
        // `popBackStack` returns false when there is nothing left to pop, so Back on the first
        // screen closes the whole activity.
        val hasPreviousDestination = navController.popBackStack()
        if (!hasPreviousDestination) {
            finishActivity()
        }
    }

    private fun finishActivity() {
        // Comparing to false also covers a null activity: a detached fragment does nothing, and an
        // activity that is already finishing is not finished twice.
        if (activity?.isFinishing == false) {
            activity?.finish()
        }
    }

    private fun navigateToTourConfirmationFragment() {
        // The activity-level model is told first. `findNavController()` is the fragment's own
        // navigation graph, separate from the Compose `navController` used by the other helpers.
        activityViewModel.onNavigateToConfirmationFragment()
        findNavController().navigate(BtcFragmentDirections.toConfirmation())
    }

    private fun navigateToPrivacyPolicy() {
        activity?.let {
            it.startActivity(PrivacyPolicyActivity.IntentBuilder.buildIntent(it))
        }
    }

    private fun navigateToTermsOfUse() {
        activity?.let {
            it.startActivity(TermsActivity.IntentBuilder.buildIntent(it))
        }
    }

    private fun navigateToAboutYourselfScreen() {
        navController.navigate(BtcScreen.AboutYourselfScreen.route)
    }

    private fun navigateToVerifyPhoneNumber(isWhitePagesVerified: Boolean) {
        // The verification flag is built into the route, so the destination screen reads it from
        // its navigation arguments.
        navController.navigate(BtcScreen.VerifyPhoneNumberScreen.getDestination(isWhitePagesVerified))
    }

    private fun navigateToDoNotService() {
        navController.navigate(BtcScreen.DoNotServiceScreen.route)
    }

    private fun navigateToCreateTour() {
        navController.navigate(BtcScreen.CreateTourScreen.route)
    }

    private fun navigateToHaveAgentQuestionScreen() {
        // Clears every screen above PickDateTimeScreen but keeps it. Example: a stack of
        // PickDateTime, AboutYourself, VerifyPhoneNumber becomes PickDateTime, HaveAgentQuestion,
        // so Back returns to date selection.
        navController.navigate(BtcScreen.HaveAgentQuestionScreen.route) {
            popUpTo(
                BtcScreen.PickDateTimeScreen.route
            ) {
                inclusive = false
            }
        }
    }

    private fun navigateToAgencyAgreementQuestionScreen() {
        navController.navigate(BtcScreen.AgencyAgreementQuestionScreen.route)
    }

    private fun navigateToOpenToRedfinQuestionScreen() {
        navController.navigate(BtcScreen.OpenToRedfinQuestionScreen.route)
    }

    private fun navigateToLookingToSellScreen() {
        navController.navigate(BtcScreen.LookingToSellScreen.route)
    }

    private fun navigateToPickVideoAppScreen() {
        navController.navigate(BtcScreen.PickVideoAppScreen.route)
    }

    private fun navigateToPickDateTimeScreen() {
        // Inclusive pop removes the existing PickDateTimeScreen and everything above it before
        // pushing a fresh one. Example: PickDateTime, HaveAgentQuestion becomes a single
        // PickDateTime, so the stack never holds two copies.
        navController.navigate(BtcScreen.PickDateTimeScreen.route) {
            popUpTo(
                BtcScreen.PickDateTimeScreen.route
            ) {
                inclusive = true
            }
        }
    }

    private fun dialPhoneNumber(phoneNumber: String) {
        // ACTION_DIAL only opens the dialer with the number filled in, so it needs no call
        // permission.
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$phoneNumber")
        }
        activity?.packageManager?.let {
            // Starting the intent only when some activity resolves it avoids an
            // ActivityNotFoundException on devices with no dialer; in that case, or when the
            // fragment is detached, the tap does nothing.
            if (intent.resolveActivity(it) != null) {
                startActivity(intent)
            }
        }
    }
}
