/*
 * Callbacks the chat screen invokes for user actions: typing and sending, asking for a person,
 * closing, and opening links.
 */
package com.garraro.feature.askredfin.ui.viewModel

interface AskRedfinChatUiHandler {
	fun onSend()
	fun onMessageChange(message: String)
	fun onSendCustomMessage(message: String)
	fun onTalkToPerson()
	fun onTalkToPersonConfirmed(isConfirmed: Boolean)
	fun onRequestShowing()
	fun onClose()
	fun onCtaClicked(url: String)
	fun onTermsOfUseClicked()
	fun onPrivacyPolicyClicked()
	fun onPropertyCtaClicked(propertyUrl: String)
}
