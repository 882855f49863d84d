/*
 * Runs the brokerage tour checkout flow as a Compose screen and turns effects from two view models
 * into navigation and activity actions. onCreateView builds the Compose tree, creates the
 * NavHostController that the navigation helpers use, and passes the fragment view model to
 * BtcScreen as both its UI handler and its flow handler. onViewCreated starts two collectors tied
 * to the view lifecycle. One forwards the activity view model's already-have-agent effect to the
 * fragment view model. The other sends each fragment effect to a Compose route, a nav-graph
 * destination, an outside activity, or to finishing the host activity with a refresh_ldp result.
 * navController is a lateinit set during composition, so any helper that reads it throws if an
 * effect arrives before composition has run.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.findNavController

import com.garraro.android.core.activity.webViews.PrivacyPolicyActivity
import com.garraro.android.core.activity.webViews.TermsActivity
import com.garraro.android.core.feature.tourCheckout.brokerage.BtcScreen
import com.garraro.android.core.feature.tourCheckout.brokerage.activity.BtcActivityModel
import com.garraro.android.core.feature.tourCheckout.brokerage.activity.BtcActivityViewModel
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcRouteScreen
import com.garraro.android.core.model.MortgageCalculatorInfo
import com.garraro.android.core.modules.mortgageflowUi.PurchaseFlowIntentProvider
import com.garraro.android.core.modules.mortgageflowUi.trace.purchase.PurchaseFlowTraceEntryPoint
import com.garraro.android.uikit.blueprint.BPRedfinTheme

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint
class BtcFragment : Hilt_BtcFragment() {

    override val trackingPageName: String = "BtcFragment"

    /**
     * This view model is scoped to this fragment, so its state, effects and bottom sheet events
     * are recreated along with the fragment.
     */
    private val viewModel: BtcFragmentViewModel by viewModels()

    /**
     * This view model is shared through the host activity, which is how the activity's effects and
     * its start destination reach this fragment.
     */
    private val activityViewModel: BtcActivityViewModel by activityViewModels()

    /**
     * rememberNavController keeps one controller across recompositions but creates a new one if
     * the view is rebuilt, so this field always points at the controller for the current view.
     */
    private lateinit var navController: NavHostController

    @Inject
    lateinit var purchaseFlowIntentProvider: PurchaseFlowIntentProvider

    /**
     * The two flows are collected in separate coroutines because collect suspends until its flow
     * completes, so a single coroutine would never reach the second flow.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /**
         * Collect actions from the Activity ViewModel.
         */
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts
            // it on return, so no effect is acted on while the screen is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                activityViewModel.effect.collect { effect ->
                    when (effect) {
                        BtcActivityModel.Effect.ShowAlreadyHaveAgentDialog -> viewModel.onShowAlreadyHaveAgentDialog()
                        // The activity handles its other effects itself.
                        else -> Unit
                    }
                }
            }
        }
        /**
         * Collect actions from the Fragment ViewModel.
         */
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effect.collect { effect ->
                    when (effect) {
                        // Each NavigateTo effect below either pushes a route on the Compose
                        // navController or leaves the Compose graph through the fragment's own
                        // NavController or an activity.
                        BtcFragmentModel.Effect.NavigateToCreateTourScreen -> navigateToCreateTour()
                        BtcFragmentModel.Effect.NavigateBack -> navigateBack()
                        BtcFragmentModel.Effect.NavigateToAboutYourselfScreen -> navigateToAboutYourselfScreen()
                        BtcFragmentModel.Effect.NavigateToDoNotServiceScreen -> navigateToDoNotService()
                        BtcFragmentModel.Effect.NavigateToTourConfirmationScreen -> navigateToTourConfirmationFragment()
                        is BtcFragmentModel.Effect.NavigateToVerifyPhoneNumberScreen -> navigateToVerifyPhoneNumber()
                        is BtcFragmentModel.Effect.FinishTourCheckoutFlow -> {
                            // The result carries the effect's refreshLdp flag, so refreshLdp=false
                            // gives RESULT_OK with refresh_ldp=false. finishActivity then sets a
                            // result with the same flag and finishes the activity.
                            activity?.let { hostActivity ->
                                val returnIntent = Intent().apply {
                                    putExtra(
                                        "refresh_ldp",
                                        effect.refreshLdp
                                    )
                                }
                                hostActivity.setResult(Activity.RESULT_OK, returnIntent)
                            }
                            finishActivity(refresh = effect.refreshLdp)
                        }

                        BtcFragmentModel.Effect.NavigateToPrivacyPolicy -> navigateToPrivacyPolicy()
                        BtcFragmentModel.Effect.NavigateToTermsOfUse -> navigateToTermsOfUse()
                        is BtcFragmentModel.Effect.DialPhoneNumber -> dialPhoneNumber(effect.phoneNumber)
                        BtcFragmentModel.Effect.NavigateToAgencyAgreementQuestionScreen -> navigateToAgencyAgreementQuestionScreen()
                        BtcFragmentModel.Effect.NavigateToOpenToRedfinQuestionScreen -> navigateToOpenToRedfinQuestionScreen()
                        BtcFragmentModel.Effect.NavigateToPickVideoAppScreen -> navigateToPickVideoAppScreen()
                        is BtcFragmentModel.Effect.AttemptSignIn -> activityViewModel.onAttemptSignIn(email = effect.email)
                        BtcFragmentModel.Effect.NavigateToPickDateTimeScreen -> navigateToPickDateTimeScreen()
                        is BtcFragmentModel.Effect.NavigateToWebView -> webviewHelper.openRedfinUrlInWebView(
                            activity,
                            effect.uri,
                            null,
                            true
                        )
                        is BtcFragmentModel.Effect.NavigateToRmaFlow -> {
                            // The intent is built and started only while the fragment has a
                            // context, and inside apply, `this` is that Context.
                            context?.apply {
                                startActivity(
                                    purchaseFlowIntentProvider.getLaunchIntent(
                                        this,
                                        MortgageCalculatorInfo.AnalyticContext.LC_LDP_ADD_MORTGAGE_STICKY_FOOTER_ANDROID.id,
                                        effect.propertyId,
                                        effect.propertyValue,
                                        effect.listingId,
                                        effect.propertyState,
                                        effect.fallbackUri,
                                        PurchaseFlowTraceEntryPoint.BROKERAGE_TOUR_CHECKOUT
                                    )
                                )
                            }
                        }
                        is BtcFragmentModel.Effect.NavigateToExternalBrowser -> webviewHelper.openRedfinUrlInExternalBrowser(
                            activity,
                            effect.uri
                        )
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = content {
        BPRedfinTheme {
            navController = rememberNavController()
            // collectAsState recomposes BtcScreen whenever state or createTourState emits.
            val state by viewModel.state.collectAsState()
            val createTourState by viewModel.createTourState.collectAsState()
            // Both casts need the view model to implement UiHandler and FlowHandler; otherwise
            // composition fails with a ClassCastException.
            BtcScreen(
                state = state,
                createTourState = createTourState,
                uiHandler = viewModel as BtcFragmentModel.UiHandler,
                flowHandler = viewModel as BtcFragmentModel.FlowHandler,
                bottomSheetEventFlow = viewModel.bottomSheetEvent,
                navController = navController,
                startDestination = activityViewModel.resolveStartDestination()
            )
        }
    }

    /**
     * popBackStack returns false when there is nothing to pop, for example on the first screen of
     * the flow, and in that case the whole activity closes and asks for a refresh.
     */
    private fun navigateBack() {
        if (!navController.popBackStack()) {
            finishActivity(refresh = true)
        }
    }

    /**
     * Sets the activity result with the [refresh] flag and finishes the host activity.
     */
    private fun finishActivity(refresh: Boolean = false) {
        // The result is set before finish so that the caller receives refresh_ldp when the
        // activity closes.
        activity?.let { hostActivity ->
            hostActivity.setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("refresh_ldp", refresh)
            })
        }
        activity?.let { actualActivity ->
            with(actualActivity) {
                // If the activity is already finishing, for example because an earlier effect
                // closed it, finish is not called again.
                if (!isFinishing) {
                    finish()
                }
            }
        }
    }

    /**
     * The activity view model is told about the move before navigating to the confirmation
     * destination of the fragment's nav graph, which leaves the Compose routes.
     */
    private fun navigateToTourConfirmationFragment() {
        activityViewModel.onNavigateToConfirmationFragment()
        findNavController().navigate(BtcFragmentDirections.toConfirmation())
    }

    /**
     * Kotlin skips evaluating the arguments when the safe-call receiver is null, so
     * requireActivity runs only after activity has been found non-null.
     */
    private fun navigateToPrivacyPolicy() {
        activity?.startActivity(
            PrivacyPolicyActivity.IntentBuilder.buildIntent(context = requireActivity())
        )
    }

    private fun navigateToTermsOfUse() {
        activity?.startActivity(TermsActivity.IntentBuilder.buildIntent(context = requireActivity()))
    }

    /**
     * Each route is pushed onto the Compose back stack, so NavigateBack returns to the screen
     * shown before it.
     */
    private fun navigateToAboutYourselfScreen() {
        navController.navigate(
            route = BtcRouteScreen.AboutYourself.route
        )
    }

    private fun navigateToVerifyPhoneNumber() {
        navController.navigate(
            route = BtcRouteScreen.VerifyPhoneNumber.route
        )
    }

    private fun navigateToDoNotService() {
        navController.navigate(
            route = BtcRouteScreen.DoNotService.route
        )
    }

    private fun navigateToCreateTour() {
        navController.navigate(
            route = BtcRouteScreen.CreateTour.route
        )
    }

    private fun navigateToAgencyAgreementQuestionScreen() {
        navController.navigate(
            route = BtcRouteScreen.AgencyAgreementQuestion.route
        )
    }

    private fun navigateToOpenToRedfinQuestionScreen() {
        navController.navigate(
            route = BtcRouteScreen.OpenToRedfinQuestion.route
        )
    }

    private fun navigateToPickVideoAppScreen() {
        navController.navigate(
            route = BtcRouteScreen.PickVideoApp.route
        )
    }

    private fun navigateToPickDateTimeScreen() {
        navController.navigate(
            route = BtcRouteScreen.PickDateTime.route
        ) {
            // Before the push, this pops everything down to and including any existing
            // PickDateTime entry, so the stack [CreateTour, PickDateTime, X] becomes [CreateTour,
            // PickDateTime]. If no PickDateTime entry is on the stack, nothing is popped.
            popUpTo(BtcRouteScreen.PickDateTime.route) { inclusive = true }
        }
    }

    private fun dialPhoneNumber(phoneNumber: String) {
        // ACTION_DIAL opens a dialer with the number filled in but does not place the call.
        val dialIntent = Intent(Intent.ACTION_DIAL).apply {
            // The number is placed after the tel: scheme as given, with no formatting or checks.
            data = Uri.parse("tel:$phoneNumber")
        }
        val packageManager = activity?.packageManager
        // resolveActivity returns null when no installed app handles the dial intent, and in that
        // case nothing happens and no error is shown.
        if (packageManager != null && dialIntent.resolveActivity(packageManager) != null) {
            startActivity(dialIntent)
        }
    }
}
