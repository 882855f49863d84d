/*
 * A chat handler in which every callback ignores its arguments and returns at once. It fits any
 * place that needs an AskRedfinChatUiHandler but should not react to input.
 */
package com.garraro.feature.askredfin.ui.viewModel

object TrivialAskRedfinChatUiHandler : AskRedfinChatUiHandler {
	override fun onSend() {}

	override fun onMessageChange(message: String) {}

	override fun onSendCustomMessage(message: String) {}

	override fun onTalkToPerson() {}

	override fun onTalkToPersonConfirmed(isConfirmed: Boolean) {}

	override fun onRequestShowing() {}

	override fun onClose() {}

	override fun onCtaClicked(url: String) {}

	override fun onTermsOfUseClicked() {}

	override fun onPrivacyPolicyClicked() {}

	override fun onPropertyCtaClicked(propertyUrl: String) {}
}
