/*
 * Receives the first-name field's text edits and focus changes from the composable.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.base

interface AAQFirstNameFieldUiHandler {
    fun onFirstNameChange(text: String)
    fun onFirstNameFocus(isFocused: Boolean)
}
