/*
 * Hosts the key-listing tour checkout as a Compose navigation flow and turns events from the
 * injected KtcEventHolder into navigation, sign-in, legal-page launches and activity results.
 * onCreateView starts collecting events before it sets the content, and composing the content
 * assigns navController, which the navigation handlers then use to move between KtcScreen routes.
 * Going back calls onBackClick on the tracker for the screen being left, and the activity finishes
 * once nothing could be popped. Ending the flow sets RESULT_OK with extras for the caller about
 * refreshing and about the brokerage tour checkout before finishing.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.garraro.android.core.activity.PrivacyPolicyActivity
import com.garraro.android.core.activity.TermsActivity
import com.garraro.android.core.analytics.SignInReason
import com.garraro.android.core.compose.replaceRoot
import com.garraro.android.core.feature.tourCheckout.keyListings.navigation.KtcScreen
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.aboutYourself.KtcAboutYourselfTracker
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.areYouCommitted.KtcAreYouCommittedTracker
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.confirmation.KtcConfirmationTracker
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.datePicker.KtcDatePickerTracker
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.lookingToSell.KtcLookingToSellTracker
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.submitTourRequest.KtcSubmitTourRequestTracker
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.verifyPhoneNumber.KtcVerifyPhoneNumberTracker
import com.garraro.android.core.feature.tourCheckout.keyListings.uiFrame.KtcUiFrame
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.LoginCallback
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import dagger.hilt.android.AndroidEntryPoint
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class KtcFragment : Hilt_KtcFragment() {
    /**
     * Shared event source: only the event types matched in beforeInitialLayout act here, and all
     * others fall into the else branch.
     */
    @Inject lateinit var eventHolder: KtcEventHolder

    /**
     * One tracker per screen, picked in sendOnNavigateBackRiftEvent by the screen the user is
     * leaving.
     */
    @Inject lateinit var datePickerTracker: KtcDatePickerTracker
    @Inject lateinit var aboutYourselfTracker: KtcAboutYourselfTracker
    @Inject lateinit var areYouCommittedTracker: KtcAreYouCommittedTracker
    @Inject lateinit var verifyPhoneNumberTracker: KtcVerifyPhoneNumberTracker
    @Inject lateinit var lookingToSellTracker: KtcLookingToSellTracker
    @Inject lateinit var submitTourRequestTracker: KtcSubmitTourRequestTracker
    @Inject lateinit var confirmationTracker: KtcConfirmationTracker

    /**
     * Assigned during composition inside setContent, so the navigation handlers that read it
     * depend on the content having been composed first.
     */
    private lateinit var navController: NavHostController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(inflater.context).apply {
        // Called before setContent, so the event collector is registered before the navigation UI
        // exists.
        beforeInitialLayout()

        setContent {
            BPRedfinTheme {
                // rememberNavController returns the same controller across recompositions, so
                // reassigning the field here does not swap controllers in the middle of the flow.
                navController = rememberNavController()
                KtcUiFrame(navController = navController)
            }
        }
    }

    private fun beforeInitialLayout() {
        lifecycleScope.launch {
            // repeatOnLifecycle ties collection to the view's lifecycle and cancels it once the
            // view drops below CREATED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Events are handled one at a time in the order they are emitted, so a NavigateTo
                // followed by a NavigateBack is applied in that sequence.
                eventHolder.event.collect { event ->
                    when (event) {
                        is KtcEventHolder.Event.SignUserIn -> signUserIn(event.email)
                        is KtcEventHolder.Event.NavigateTo -> navigateTo(event.screen, event.replaceRoot)
                        is KtcEventHolder.Event.NavigateBack -> navigateBack(event.toScreen)
                        // These two are compared by equality with a single value rather than by
                        // type, and they carry no data.
                        KtcEventHolder.Event.NavigateToTermsOfUse -> navigateToTermsOfUse()
                        KtcEventHolder.Event.NavigateToPrivacyPolicy -> navigateToPrivacyPolicy()
                        is KtcEventHolder.Event.FinishTourCheckout -> finishTourCheckout(event.refreshLdp)
                        is KtcEventHolder.Event.NavigateToBrokerageTourCheckout -> navigateToBrokerageTourCheckout(
                            event.inquirySource,
                            event.selectedDate,
                            event.selectedTime
                        )
                        // The NavigateFrom* and qualification events are handled by KtcUiFrameViewModel.
                        else -> Unit
                    }
                }
            }
        }
    }

    private fun signUserIn(prefilledEmail: String?) {
        // Sign-in is handed to the hosting activity with fixed reasons and source labels. The
        // callback discards the result, so nothing in this fragment reacts to the outcome.
        requireRedfinActivity().attemptLogin(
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

    /**
     * Pushes the screen's route onto the back stack, unless replaceRoot asks for the replaceRoot
     * helper instead.
     */
    private fun navigateTo(screen: KtcScreen, replaceRoot: Boolean) {
        if (replaceRoot) {
            navController.replaceRoot(screen.route)
        } else {
            navController.navigate(screen.route)
        }
    }

    private fun navigateBack(toScreen: KtcScreen?) {
        // The tracker call happens before popping, while the current entry is still the screen
        // being left. A route that KtcScreen.getScreen does not recognize sends nothing.
        navController.currentBackStackEntry?.destination?.route?.let { route ->
            KtcScreen.getScreen(route)?.let {
                sendOnNavigateBackRiftEvent(it)
            }
        }

        // Popping to a route keeps that screen. For example, with a stack of DatePicker,
        // AboutYourself, VerifyPhoneNumber and toScreen DatePicker, only DatePicker remains. A
        // false result means nothing was popped, for example when the route is not on the stack.
        val didPop = if (toScreen != null) {
            navController.popBackStack(toScreen.route, inclusive = false)
        } else {
            navController.popBackStack()
        }

        // Nothing left to pop: close the checkout
        if (!didPop) {
            // The isFinishing check skips finish on an activity that is already closing.
            activity?.let { activity ->
                if (!activity.isFinishing) {
                    activity.finish()
                }
            }
        }
    }

    private fun sendOnNavigateBackRiftEvent(preScreen: KtcScreen) {
        // Routes the screen being left to its own tracker and passes the screen along.
        when (preScreen) {
            KtcScreen.DatePicker -> datePickerTracker.onBackClick(preScreen)
            KtcScreen.AboutYourself -> aboutYourselfTracker.onBackClick(preScreen)
            KtcScreen.AreYouCommitted -> areYouCommittedTracker.onBackClick(preScreen)
            KtcScreen.VerifyPhoneNumber -> verifyPhoneNumberTracker.onBackClick(preScreen)
            KtcScreen.LookingToSell -> lookingToSellTracker.onBackClick(preScreen)
            KtcScreen.SubmitTourRequest -> submitTourRequestTracker.onBackClick(preScreen)
            KtcScreen.Confirmation -> confirmationTracker.onBackClick(preScreen)
        }
    }

    private fun navigateToTermsOfUse() {
        // Opens the terms page as a separate activity above the checkout; nothing happens if the
        // fragment has no activity.
        activity?.let { it.startActivity(TermsActivity.IntentBuilder.buildIntent(it)) }
    }

    private fun navigateToPrivacyPolicy() {
        activity?.let { it.startActivity(PrivacyPolicyActivity.IntentBuilder.buildIntent(it)) }
    }

    private fun finishTourCheckout(refreshLdp: Boolean) {
        activity?.let { a ->
            Intent().apply {
                // setResult runs before finish so the caller gets RESULT_OK. For example,
                // refreshLdp true produces the extra refresh_ldp=true.
                putExtra("refresh_ldp", refreshLdp)
            }.also { i ->
                a.setResult(Activity.RESULT_OK, i)
            }
        }
        activity?.let { a ->
            if (!a.isFinishing) {
                a.finish()
            }
        }
    }

    private fun navigateToBrokerageTourCheckout(
        inquirySource: InquirySource?,
        selectedDate: Instant?,
        selectedTime: Instant?
    ) {
        // The result carries the start flag plus the inquiry source and the selected date and
        // time, any of which may be null, for the caller to use when continuing.
        activity?.let { a ->
            Intent().apply {
                putExtra("ADPFragment.REFRESH_LDP_AND_START_BROKERAGE_TOUR_CHECKOUT", true)
                putExtra("ADPFragment.REDIRECT_FROM_KEY_LISTING_INQUIRY_SOURCE", inquirySource)
                putExtra("ADPFragment.REDIRECT_FROM_KEY_LISTING_SELECTED_DATE", selectedDate)
                putExtra("ADPFragment.REDIRECT_FROM_KEY_LISTING_SELECTED_TIME", selectedTime)
            }.also { i ->
                a.setResult(Activity.RESULT_OK, i)
            }
        }
        // Finishing comes after setResult, so the result is set before the activity closes.
        activity?.let { a ->
            if (!a.isFinishing) {
                a.finish()
            }
        }
    }

    companion object {
        const val TAG = "KtcFragment"
        private const val KEY_TC_INFO = "KEY_TC_INFO"

        /**
         * Builds the fragment with no arguments bundle.
         */
        @JvmStatic
        fun create(): KtcFragment = KtcFragment()
    }
}
