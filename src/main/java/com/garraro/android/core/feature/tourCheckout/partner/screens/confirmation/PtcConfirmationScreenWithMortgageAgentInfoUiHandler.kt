/*
 * Declares the click callbacks the confirmation screen with mortgage agent info needs, adds them
 * to the two disclaimer handler types it extends, and offers a handler that ignores every event.
 */
package com.garraro.android.core.feature.tourCheckout.partner.screens.confirmation

import com.garraro.android.core.compose.RocketLargeDisclaimerUiHandler
import com.garraro.android.core.feature.tourCheckout.base.compose.RocketAssociatedBusinessDisclaimerDialog

interface PtcConfirmationScreenWithMortgageAgentInfoUiHandler : RocketAssociatedBusinessDisclaimerDialog, RocketLargeDisclaimerUiHandler {
  fun onPhoneNumberClick()
  fun onCloseButtonClick()
  fun onGetPreQualifiedClick()
  fun onLearnMoreClick()
  fun onInfoIconClick()

  companion object {
    // Every callback here, including the link and dismiss callbacks taken from the supertypes,
    // returns Unit and does nothing, so it fits wherever a handler is required but no reaction is
    // wanted.
    val trivial = object : PtcConfirmationScreenWithMortgageAgentInfoUiHandler {
      override fun onPhoneNumberClick() = Unit
      override fun onCloseButtonClick() = Unit
      override fun onGetPreQualifiedClick() = Unit
      override fun onLearnMoreClick() = Unit
      override fun onInfoIconClick() = Unit
      override fun onRocketMortgageLinkClicked() = Unit
      override fun onNmlsConsumerAccessLinkClicked() = Unit
      override fun onAfbaLinkClicked() = Unit
      override fun onRocketLegalDisclosuresLinkClicked() = Unit
      override fun onDialogDismiss() = Unit
    }
  }
}
