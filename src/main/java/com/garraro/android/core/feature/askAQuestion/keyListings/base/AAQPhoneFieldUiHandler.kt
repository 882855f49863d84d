/*
 * Receives focus and text events from AAQPhoneField for a view model.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.base

interface AAQPhoneFieldUiHandler {
    fun onPhoneNumberFocus(isFocused: Boolean)
    fun onPhoneNumberChange(phoneNumber: String)
}
