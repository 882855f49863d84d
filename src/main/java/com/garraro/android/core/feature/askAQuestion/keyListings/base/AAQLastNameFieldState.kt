/*
 * Describes the last-name part of a screen state; lastNameCopy returns an updated copy, and each
 * argument defaults to the current value.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.base

import com.garraro.android.core.domain.model.DataEntry

interface AAQLastNameFieldState {
    val lastNameEntry: DataEntry<String, Int>
    val enabledLastName : Boolean

    fun lastNameCopy(
        lastNameEntry: DataEntry<String, Int> = this.lastNameEntry,
        enabledLastName : Boolean = this.enabledLastName,
    ): AAQLastNameFieldState
}
