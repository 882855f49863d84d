/*
 * Callbacks for the contact form's name and phone edits, its action button, and bottom-sheet
 * visibility.
 */
package com.garraro.feature.askredfin.ui.viewModel

interface AskRedfinContactInfoUiHandler {
	fun onFirstNameChanged(name: String)
	fun onLastNameChanged(name: String)
	fun onPhoneNumberChanged(phone: String)
	fun onCtaClicked()
	fun showContactDetailsBottomSheet(show: Boolean)
}
