/*
 * Groups the agency agreement question screen's contracts: navigation callbacks, a navigation
 * payload, UI event callbacks and the immutable view state.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.agencyAgreementQuestion

import com.garraro.android.core.feature.tourCheckout.base.arch.TcNavigationData
import com.garraro.android.core.feature.tourCheckout.base.arch.TcNavigationHandler
import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewState

object BtcAgencyAgreementQuestionModel {

  interface FlowHandler : TcNavigationHandler {
    fun onDialPhoneNumber()
    fun onShowBuyerAgreementBottomSheet()
  }

  /**
   * Carries one flag recording whether the user has signed the agreement.
   */
  data class NavigationData(val userHasSignedAgreement: Boolean) : TcNavigationData

  interface UiHandler {
    fun onOptionSelected(index: Int)
    fun onPhoneClick()
    fun onWhatIsBuyerAgreementClick()
    fun onErrorDismiss()
    fun onNextClick()
  }

  /**
   * By default no option is selected (null index), the call to action is enabled, and no alert,
   * error or loading is shown; a support phone number must always be supplied.
   */
  data class State(
    val options: List<String>,
    val optionsWithSubDescription: List<Pair<String, String>>,
    val selectedOptionIndex: Int? = null,
    val ctaIsEnabled: Boolean = true,
    val showSelectOptionAlert: Boolean = false,
    val hasError: Boolean = false,
    val isLoading: Boolean = false,
    val errorTitle: String = "",
    val errorMessage: String = "",
    val supportPhoneNumber: String,
  ) : TcViewState
}
