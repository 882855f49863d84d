/*
 * Connects the sell-your-home wizard's events to navigation, to the view models of each screen and
 * to a handler for work outside the flow. The constructor starts two collectors on the given
 * scope: one for flow-specific events and one for shared contact-flow events. Handler work such as
 * sign-in, email checks and submissions comes back as "Complete" events, which are passed to the
 * matching screen view model so the screen can react to the result or error. The screen view
 * models live in the store and outlive any single destination, so values set here are still there
 * when the target screen is shown. Routing after the HowSoon screen reads the property details
 * stored in the shared view model earlier in the flow.
 */
package com.garraro.android.feature.sellerContactFlows.sellYourHome

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavHostController
import com.garraro.android.compose.replaceRoot
import com.garraro.android.feature.sellerContactFlows.base.ScfEvent
import com.garraro.android.feature.sellerContactFlows.base.screens.aboutYourself.ScfAboutYourselfBaseViewModel
import com.garraro.android.feature.sellerContactFlows.base.screens.howSoon.ScfHowSoonBaseViewModel
import com.garraro.android.feature.sellerContactFlows.sellYourHome.domain.model.SyhPropertyDetails
import com.garraro.android.feature.sellerContactFlows.sellYourHome.navigation.SyhScreen
import com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.address.SyhAddressViewModel
import com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.concierge.SyhConciergeViewModel
import com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.confirmation.SyhConfirmationViewModel
import com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.outOfService.SyhOutOfServiceViewModel
import com.garraro.android.feature.sellerContactFlows.sellYourHome.shared.SyhSharedViewModel
import com.garraro.android.model.homes.IHome
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A potential point of integration with the view layer.
 * It mostly contains functions to handle [SyhEvent] or custom [ScfEvent] and call the appropriate
 * viewModel Input for the navigated to screen/compose.
 */
class SyhUiCoordinator(
    internal val viewModelStore: SyhViewModelStore,
    private val navController: NavHostController,
    coroutineScope: CoroutineScope,
    lifecycleOwner: LifecycleOwner,
    private val handler: SyhUiCoordinatorHandler,
) {
    /**
     * Each stream gets its own launch because collect suspends for as long as the flow is active,
     * so a second collect in the same block would never start.
     */
    init {
        coroutineScope.launch {
            // repeatOnLifecycle runs the block while the owner is at least CREATED and cancels it
            // when the owner drops below that state, so events are collected from creation until
            // the owner is destroyed.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModelStore.syhEvent.collect { handleSyhEvent(it) }
            }
        }
        coroutineScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModelStore.scfEvent.collect { handleScfEvent(it) }
            }
        }
    }

    /**
     * Screen-to-screen moves and view model updates go through the private helpers below, while
     * requests that need work outside the wizard are passed to the handler unchanged.
     */
    fun handleSyhEvent(event: SyhEvent) {
        when (event) {
            is SyhEvent.NavigateToAddressSearch -> onNavigateToAddressSearch()
            is SyhEvent.AddressSearchComplete -> onAddressSearchComplete(event.home)
            is SyhEvent.NavigateFromAddress -> onNavigateFromAddress(event.propertyDetails)
            is SyhEvent.NavigateFromHowSoon -> onNavigateFromHowSoon(event)
            is SyhEvent.NavigateFromConcierge -> onNavigateFromConcierge(event)
            is SyhEvent.SubmitConsultationRequest -> onSubmitConsultationRequest(event)
            is SyhEvent.SubmitConsultationRequestComplete -> onSubmitConsultationRequestComplete(event)
            is SyhEvent.SubmitEmailForLater -> handler.submitEmailForLater(event.email, event.zipCode)
            is SyhEvent.SubmitEmailForLaterComplete -> onSubmitEmailForLaterComplete(event)
            is SyhEvent.NavigateBack -> onNavigateBack()
            is SyhEvent.Close -> handler.close()
            is SyhEvent.ShowSnackbar -> handler.showSnackbar(event.message)
            is SyhEvent.CheckEmailIsAvailable -> handler.checkEmailIsAvailable(event.email)
            is SyhEvent.CheckEmailIsAvailableComplete -> onCheckEmailIsAvailableComplete(event)
            is SyhEvent.SignUserIn -> handler.signUserIn()
            is SyhEvent.SignUserInComplete -> onSignUserInComplete(event)
            is SyhEvent.LaunchOwnerDashboard -> handler.launchOwnerDashboard(event.claimedHomeId)
            is SyhEvent.LaunchConcierge -> handler.launchConcierge()
            is SyhEvent.LaunchDisclaimer -> handler.launchDisclaimer()
            is SyhEvent.LaunchSellYourHomeStudy -> handler.launchSellYourHomeStudy()
            is SyhEvent.OnPartnerHomeSelected -> handler.launchPartnerFlow(event.home)
        }
    }

    /**
     * Only the terms-of-use and privacy-policy events do anything here, and every other shared
     * event is ignored by this coordinator.
     */
    internal fun handleScfEvent(event: ScfEvent) {
        when (event) {
            is ScfEvent.LaunchTermsOfUse -> handler.launchTermsOfUse()
            is ScfEvent.LaunchPrivacyPolicy -> handler.launchPrivacyPolicy()
            else -> Unit
        }
    }


    private fun onNavigateToAddressSearch() {
        // The search screen is pushed above Address, which onAddressSearchComplete later pops back
        // to.
        navController.navigate(SyhScreen.AddressSearch.route)
    }

    private fun onAddressSearchComplete(home: IHome) {
        // With inclusive set to false, everything above Address is popped and Address itself
        // stays, so the search screen is removed and Address becomes current again.
        navController.popBackStack(SyhScreen.Address.route, inclusive = false)

        // Update the Address state so that search result is pre-populated.
        viewModelStore.addressViewModel.handleInput(
            SyhAddressViewModel.Input.SetPropertyDetails(home)
        )
    }

    private fun onNavigateFromAddress(propertyDetails: SyhPropertyDetails) {
        // Clear previous wizard data and set property details.
        viewModelStore.apply {
            // The later screens are reset every time the user leaves Address, so picking a
            // different address starts them fresh instead of keeping answers given for an earlier
            // address.
            outOfServiceViewModel.handleInput(SyhOutOfServiceViewModel.Input.ResetData)
            howSoonViewModel.handleInput(ScfHowSoonBaseViewModel.Input.ResetData)
            conciergeViewModel.handleInput(SyhConciergeViewModel.Input.ResetData)
            aboutYourselfViewModel.handleInput(ScfAboutYourselfBaseViewModel.Input.ResetData)
            sharedViewModel.handleInput(SyhSharedViewModel.Input.ResetData)
        }

        // Branch depending on whether the property is in service or out of service.
        if (propertyDetails.extras?.isOutOfService == true) {
            // Out-of-service properties get only their zip code stored, for the later
            // email-for-later submission, and the shared view model keeps no property details for
            // them.
            viewModelStore.outOfServiceViewModel.handleInput(
                SyhOutOfServiceViewModel.Input.SetZipCode(propertyDetails.zipCode)
            )
            navController.navigate(SyhScreen.OutOfService.route)
        } else {
            viewModelStore.sharedViewModel.handleInput(
                SyhSharedViewModel.Input.SetPropertyDetails(propertyDetails)
            )
            navController.navigate(SyhScreen.HowSoon.route)
        }
    }

    private fun onNavigateFromHowSoon(event: SyhEvent.NavigateFromHowSoon) {
        // Inside this block, handleInput and state refer to the shared view model.
        with (viewModelStore.sharedViewModel) {
            handleInput(
                SyhSharedViewModel.Input.SetHowSoonSelection(event.apiId)
            )

            // Special attention must be paid to the concierge screen.
            // It is only shown if `conciergeIsSupported`.
            val details = (state.value as SyhSharedViewModel.State).propertyDetails
            // If details or extras are null the result is false, and the flow skips Concierge and
            // goes straight to AboutYourself.
            val showConcierge = details?.extras?.conciergeIsSupported == true
            navController.navigate(
                if (showConcierge) SyhScreen.Concierge.route else SyhScreen.AboutYourself.route
            )
        }
    }

    private fun onNavigateFromConcierge(event: SyhEvent.NavigateFromConcierge) {
        with (viewModelStore.sharedViewModel) {
            handleInput(
                SyhSharedViewModel.Input.SetConciergeSelection(event.apiId)
            )
            // Concierge always leads to AboutYourself, whatever selection was made.
            navController.navigate(SyhScreen.AboutYourself.route)
        }
    }

    private fun onSubmitConsultationRequest(event: SyhEvent.SubmitConsultationRequest) {
        viewModelStore.sharedViewModel.apply {
            // The contact data is stored before the submit input is sent, so the submission reads
            // the names, email and phone from this event.
            handleInput(
                SyhSharedViewModel.Input.SetAboutYourselfData(
                    firstName = event.firstName,
                    lastName = event.lastName,
                    contactEmail = event.email,
                    phoneNumber = event.phone
                )
            )
            handleInput(SyhSharedViewModel.Input.SubmitConsultationRequest)
        }
    }

    private fun onSubmitConsultationRequestComplete(event: SyhEvent.SubmitConsultationRequestComplete) {
        // The AboutYourself screen is told about completion on both success and failure, so it can
        // update itself in either case. Navigation happens only on success.
        viewModelStore.aboutYourselfViewModel.handleInput(
            ScfAboutYourselfBaseViewModel.Input.OnSubmissionComplete(event.error)
        )

        // If there was no error, display confirmation page
        if (event.error == null) {
            // If propertyDetails is null, the confirmation view model gets no data, yet the flow
            // still moves on to Confirmation below.
            event.propertyDetails?.let {
                viewModelStore.confirmationViewModel.handleInput(
                    SyhConfirmationViewModel.Input.SetPropertyDetails(
                        propertyDetails = it,
                        inquiryId = event.inquiryId
                    )
                )
            }

            // replaceRoot is used here instead of navigate, in contrast to the forward moves
            // between earlier screens.
            navController.replaceRoot(SyhScreen.Confirmation.route)
        }
    }

    private fun onSubmitEmailForLaterComplete(event: SyhEvent.SubmitEmailForLaterComplete) {
        // This follows the same pattern as consultation completion: the out-of-service screen is
        // always told the outcome, and navigation happens only when there is no error.
        viewModelStore.outOfServiceViewModel.handleInput(
            SyhOutOfServiceViewModel.Input.OnSubmissionComplete(event.error)
        )

        // If there was no error, navigate back to the address page with success snackbar.
        if (event.error == null) {
            // The success message is queued on the address view model before navigation, so the
            // Address screen already has it when it appears.
            viewModelStore.addressViewModel.handleInput(
                SyhAddressViewModel.Input.DisplayEmailForLaterSuccess
            )

            // Address becomes the destination through replaceRoot after the flag is set.
            navController.replaceRoot(SyhScreen.Address.route)
        }
    }

    private fun onCheckEmailIsAvailableComplete(event: SyhEvent.CheckEmailIsAvailableComplete) {
        // Availability and error are passed on as separate values, and AboutYourself decides how
        // to combine them.
        viewModelStore.aboutYourselfViewModel.handleInput(
            ScfAboutYourselfBaseViewModel.Input.OnEmailCheckComplete(
                emailIsAvailable = event.emailIsAvailable,
                error = event.error
            )
        )
    }

    private fun onSignUserInComplete(event: SyhEvent.SignUserInComplete) {
        // The login result and the new-login flag from the handler go unchanged to AboutYourself.
        viewModelStore.aboutYourselfViewModel.handleInput(
            ScfAboutYourselfBaseViewModel.Input.OnSignInComplete(
                loginData = event.login,
                isNewLogin = event.isNewLogin
            )
        )
    }

    private fun onNavigateBack() {
        navController.apply {
            // popBackStack() returns false when nothing could be popped. The flow is closed when
            // that happens or no destination is left, so back on the start screen leaves the flow.
            if (!popBackStack() || currentDestination == null) {
                handler.close()
            }
        }
    }
}
