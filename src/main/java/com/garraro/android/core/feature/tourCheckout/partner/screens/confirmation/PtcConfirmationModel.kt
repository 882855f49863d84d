/*
 * Groups the confirmation screen's contract. State is either Loaded with the data to show or
 * Error. UiHandler receives the screen's click events, and FlowHandler carries out the resulting
 * actions: dialing, opening the pre-qualification flow, navigating or opening URLs.
 */
package com.garraro.android.core.feature.tourCheckout.partner.screens.confirmation

import com.garraro.android.core.feature.tourCheckout.base.arch.TcNavigationHandler
import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewState

object PtcConfirmationModel {
  sealed class State : TcViewState {
    /**
     * selectedDate may be null but phoneNumber may not; both flags default to false, so callers
     * set only the ones they need.
     */
    data class Loaded(
      val selectedDate: String?,
      val phoneNumber: String,
      val showMortgageAgentInfo: Boolean = false,
      val showInfoDialog: Boolean = false,
    ) : State()
    data object Error : State()
  }
  interface UiHandler : PtcConfirmationScreenWithMortgageAgentInfoUiHandler {
    override fun onPhoneNumberClick()
    override fun onCloseButtonClick()
    override fun onGetPreQualifiedClick()
    override fun onLearnMoreClick()
    override fun onInfoIconClick()
  }
  interface FlowHandler : TcNavigationHandler {
    fun openCallDialer(phoneNumber: String)
    fun openGetPreQualifiedFlow()
    fun navigateToLearnMoreAboutPartnerAgents()
    fun openUrlInExternalBrowser(url: String)
  }
}
