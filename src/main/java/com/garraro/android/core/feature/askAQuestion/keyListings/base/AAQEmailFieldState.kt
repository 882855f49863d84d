/*
 * Contract for screen states that hold the email field. emailCopy returns an updated state, and
 * each argument defaults to its current value.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.base

import com.garraro.android.core.domain.model.DataEntry

interface AAQEmailFieldState {
    val emailEntry: DataEntry<String, Int>
    val enabledEmail: Boolean
    fun emailCopy(
        emailEntry: DataEntry<String, Int> = this.emailEntry,
        enabledEmail: Boolean = this.enabledEmail
    ): AAQEmailFieldState
}
