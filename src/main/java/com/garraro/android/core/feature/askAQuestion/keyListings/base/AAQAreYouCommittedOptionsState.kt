/*
 * State holding the option list, copyable with a replaced list.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.base

interface AAQAreYouCommittedOptionsState {
    val options: List<AAQAreYouCommittedOption>

    fun copyAreYouCommittedOptions(
        options: List<AAQAreYouCommittedOption> = this.options
    ): AAQAreYouCommittedOptionsState
}
