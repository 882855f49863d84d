/*
 * A singleton contact-info handler whose every callback is empty, for callers that need a handler
 * but no behaviour.
 */
package com.garraro.feature.askredfin.ui.viewModel

object TrivialAskRedfinContactInfoUiHandler : AskRedfinContactInfoUiHandler {
	override fun onFirstNameChanged(name: String) {}

	override fun onLastNameChanged(name: String) {}

	override fun onPhoneNumberChanged(phone: String) {}

	override fun onCtaClicked() {}

	override fun showContactDetailsBottomSheet(show: Boolean) {}
}
