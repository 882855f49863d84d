/*
 * Receives the last-name field's user events: each text edit and each focus change.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.base

interface AAQLastNameFieldUiHandler {

    fun onLastNameChange(text: String)
    fun onLastNameFocus(isFocused: Boolean)
}
