/*
 * Turns the events of the sell-your-home flow into navigation and view model updates. Two
 * coroutines collect `syhEvent` and `scfEvent` from the view model store, and each event is
 * dispatched to one of two places. Some go to `handler` for actions outside the nav graph, such as
 * sign-in, closing the flow or launching other screens. The rest go to private methods that push
 * inputs into view models and move the nav controller. Screens run Address, then Out of Service or
 * How Soon, then Concierge if supported, then About Yourself, then Confirmation. Results of long
 * work come back as `*Complete` events that report to the screen's view model and navigate only
 * when the error is null.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavHostController
import com.garraro.android.core.compose.replaceRoot
import com.garraro.android.core.feature.sellerContactFlows.base.ScfEvent
import com.garraro.android.core.feature.sellerContactFlows.base.screens.aboutYourself.ScfAboutYourselfBaseViewModel
import com.garraro.android.core.feature.sellerContactFlows.base.screens.howSoon.ScfHowSoonBaseViewModel
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.domain.model.SyhPropertyDetails
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.navigation.SyhScreen
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.address.SyhAddressViewModel
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.concierge.SyhConciergeViewModel
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.confirmation.SyhConfirmationViewModel
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.outOfService.SyhOutOfServiceViewModel
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.shared.SyhSharedViewModel
import com.garraro.android.core.model.homes.IHome
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Keeps no flow state of its own: answers live in the store's view models, position lives in the
 * nav controller.
 */
class SyhUiCoordinator(
  private val viewModelStore: SyhViewModelStore,
  private val navController: NavHostController,
  coroutineScope: CoroutineScope,
  lifecycleOwner: LifecycleOwner,
  private val handler: SyhUiCoordinatorHandler
) {
  init {
    // Collect the event flows while the lifecycle is at least CREATED.
    coroutineScope.launch {
      // `repeatOnLifecycle` runs the block while the lifecycle is at least CREATED and cancels it
      // below that. The launched coroutine stays suspended until the lifecycle is destroyed.
      lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
        viewModelStore.syhEvent.collect {
          handleSyhEvent(it)
        }
      }
    }
    // A separate launch is needed because `collect` suspends for as long as its flow keeps
    // emitting. Collecting both flows in one block would starve the second.
    coroutineScope.launch {
      lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
        viewModelStore.scfEvent.collect {
          handleScfEvent(it)
        }
      }
    }
  }

  /**
   * Handle the [SyhEvent] events emitted by the view model store.
   */
  fun handleSyhEvent(event: SyhEvent) = when (event) {
    is SyhEvent.NavigateToAddressSearch -> onNavigateToAddressSearch()
    is SyhEvent.AddressSearchComplete -> onAddressSearchComplete(event.home)
    is SyhEvent.NavigateFromAddress -> onNavigateFromAddress(event.propertyDetails)
    is SyhEvent.NavigateFromHowSoon -> onNavigateFromHowSoon(event)
    is SyhEvent.NavigateFromConcierge -> onNavigateFromConcierge(event)
    is SyhEvent.SubmitConsultationRequest -> onSubmitConsultationRequest(event)
    is SyhEvent.SubmitConsultationRequestComplete -> onSubmitConsultationRequestComplete(event)
    is SyhEvent.SubmitEmailForLater -> handler.submitEmailForLater(
      email = event.email,
      zipCode = event.zipCode
    )
    is SyhEvent.SubmitEmailForLaterComplete -> onSubmitEmailForLaterComplete(event)
    // `NavigateBack`, `Close` and the launch events below carry no data, so they are matched as
    // objects without `is`.
    SyhEvent.NavigateBack -> onNavigateBack()
    SyhEvent.Close -> handler.close()
    is SyhEvent.ShowSnackbar -> handler.showSnackbar(event.message)
    is SyhEvent.CheckEmailIsAvailable -> handler.checkEmailIsAvailable(event.email)
    is SyhEvent.CheckEmailIsAvailableComplete -> onCheckEmailIsAvailableComplete(event)
    is SyhEvent.SignUserIn -> handler.signUserIn()
    is SyhEvent.SignUserInComplete -> onSignUserInComplete(event)
    is SyhEvent.LaunchOwnerDashboard -> handler.launchOwnerDashboard(event.claimedHomeId)
    SyhEvent.LaunchConcierge -> handler.launchConcierge()
    SyhEvent.LaunchDisclaimer -> handler.launchDisclaimer()
    SyhEvent.LaunchSellYourHomeStudy -> handler.launchSellYourHomeStudy()
    is SyhEvent.OnPartnerHomeSelected -> handler.launchPartnerFlow(event.home)
  }

  /**
  * Handle the [ScfEvent] events emitted by the view model store.
  */
  internal fun handleScfEvent(event: ScfEvent) = when (event) {
    ScfEvent.LaunchTermsOfUse -> handler.launchTermsOfUse()
    ScfEvent.LaunchPrivacyPolicy -> handler.launchPrivacyPolicy()
  }

  /**
   * Pushed on top of Address; `onAddressSearchComplete` pops back down to it.
   */
  private fun onNavigateToAddressSearch() {
    navController.navigate(SyhScreen.AddressSearch.route)
  }

  private fun onAddressSearchComplete(home: IHome) {
    // `inclusive = false` removes only the destinations above Address, so Address becomes current
    // again before it receives the chosen home.
    navController.popBackStack(SyhScreen.Address.route, inclusive = false)
    viewModelStore.addressViewModel.handleInput(SyhAddressViewModel.Input.SetPropertyDetails(home))
  }

  private fun onNavigateFromAddress(propertyDetails: SyhPropertyDetails) {
    // Every later screen's view model is reset before branching. Choosing a new address this way
    // drops answers left from an earlier pass through the flow.
    viewModelStore.outOfServiceViewModel.handleInput(SyhOutOfServiceViewModel.Input.ResetData)
    viewModelStore.howSoonViewModel.handleInput(ScfHowSoonBaseViewModel.Input.ResetData)
    viewModelStore.conciergeViewModel.handleInput(SyhConciergeViewModel.Input.ResetData)
    viewModelStore.aboutYourselfViewModel.handleInput(ScfAboutYourselfBaseViewModel.Input.ResetData)
    viewModelStore.sharedViewModel.handleInput(SyhSharedViewModel.Input.ResetData)

    // A null `extras` makes `isOutOfService == true` false, so such properties take the normal How
    // Soon path.
    when {
      // If out of service...
      propertyDetails.extras?.isOutOfService == true -> {
        // Update Out of Service VM to hold data necessary to display UI.
        viewModelStore.outOfServiceViewModel.handleInput(
          SyhOutOfServiceViewModel.Input.SetZipCode(propertyDetails.zipCode)
        )
        navController.navigate(SyhScreen.OutOfService.route)
      }
      // All other cases...
      else -> {
        // Update shared VM to hold property details.
        viewModelStore.sharedViewModel.handleInput(
          SyhSharedViewModel.Input.SetPropertyDetails(propertyDetails)
        )

        // Go to How Soon screen.
        navController.navigate(SyhScreen.HowSoon.route)
      }
    }
  }

  private fun onNavigateFromHowSoon(event: SyhEvent.NavigateFromHowSoon) {
    viewModelStore.sharedViewModel.handleInput(
      SyhSharedViewModel.Input.SetHowSoonSelection(event.apiId)
    )

    // If concierge is supported for this property, go to Concierge screen, otherwise go to About
    // Yourself screen.
    val route = if (viewModelStore.sharedViewModel.state.value
      .propertyDetails?.extras?.conciergeIsSupported == true) {
      SyhScreen.Concierge.route
    } else {
      SyhScreen.AboutYourself.route
    }
    navController.navigate(route)
  }

  private fun onNavigateFromConcierge(
    event: SyhEvent.NavigateFromConcierge
  ) {
    viewModelStore.sharedViewModel.handleInput(
      SyhSharedViewModel.Input.SetConciergeSelection(event.apiId)
    )
    navController.navigate(SyhScreen.AboutYourself.route)
  }

  private fun onSubmitConsultationRequest(
    event: SyhEvent.SubmitConsultationRequest
  ) {
    // The contact fields are sent before the submit input so the shared view model already holds
    // them when asked to submit.
    viewModelStore.sharedViewModel.handleInput(
      SyhSharedViewModel.Input.SetAboutYourselfData(
        firstName = event.firstName,
        lastName = event.lastName,
        email = event.email,
        phone = event.phone
      )
    )
    viewModelStore.sharedViewModel.handleInput(SyhSharedViewModel.Input.SubmitConsultationRequest)
  }

  private fun onSubmitConsultationRequestComplete(
    event: SyhEvent.SubmitConsultationRequestComplete
  ) {
    // The result goes to About Yourself whether or not it failed, so that screen can end its
    // submitting state or show the error.
    viewModelStore
      .aboutYourselfViewModel
      .handleInput(ScfAboutYourselfBaseViewModel.Input.OnSubmissionComplete(event.error))
    if (event.error == null) {
      // With null property details the confirmation view model gets no data, but navigation to
      // Confirmation still happens.
      event.propertyDetails?.let { propertyDetails ->
        viewModelStore.confirmationViewModel.handleInput(
          SyhConfirmationViewModel.Input.SetPropertyDetails(propertyDetails, event.inquiryId)
        )
      }
      // Reached only on success; on error the user stays on About Yourself.
      navController.replaceRoot(SyhScreen.Confirmation.route)
    }
  }

  private fun onSubmitEmailForLaterComplete(
    event: SyhEvent.SubmitEmailForLaterComplete
  ) {
    // As with consultation requests, the outcome always goes to the screen that submitted.
    viewModelStore.outOfServiceViewModel.handleInput(
      SyhOutOfServiceViewModel.Input.OnSubmissionComplete(event.error)
    )
    if (event.error == null) {
      // On success the flow returns to Address with a success message. On error it stays on Out of
      // Service.
      viewModelStore.addressViewModel.handleInput(SyhAddressViewModel.Input.DisplayEmailForLaterSuccess)
      navController.replaceRoot(SyhScreen.Address.route)
    }
  }

  private fun onCheckEmailIsAvailableComplete(
    event: SyhEvent.CheckEmailIsAvailableComplete
  ) {
    // Forwards the handler's email check result unchanged; the About Yourself view model decides
    // what to show from the availability flag and error.
    viewModelStore.aboutYourselfViewModel.handleInput(
      ScfAboutYourselfBaseViewModel.Input.OnEmailCheckComplete(
        emailIsAvailable = event.emailIsAvailable,
        error = event.error
      )
    )
  }

  private fun onSignUserInComplete(
    event: SyhEvent.SignUserInComplete
  ) {
    // Sign-in results are handed on as is, including whether the login is new.
    viewModelStore.aboutYourselfViewModel.handleInput(
      ScfAboutYourselfBaseViewModel.Input.OnSignInComplete(
        login = event.login,
        isNewLogin = event.isNewLogin
      )
    )
  }

  /**
   * popBackStack returns false when nothing could be popped. The flow closes when that happens
   * or no destination is left, so back on the start screen leaves the flow.
   */
  private fun onNavigateBack() {
    with(navController) {
      if (!popBackStack() || currentDestination == null) handler.close()
    }
  }
}
