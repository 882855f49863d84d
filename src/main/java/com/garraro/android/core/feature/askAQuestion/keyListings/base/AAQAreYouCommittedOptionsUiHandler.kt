/*
 * Receives the option object the user clicked.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.base

interface AAQAreYouCommittedOptionsUiHandler {
    fun onOptionSelected(optionSelected: AAQAreYouCommittedOption)
}
