/*
 * Holds the first-name entry, with an Int error id, and its enabled flag; firstNameCopy replaces
 * either, keeping the other's current value.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.base

import com.garraro.android.core.domain.model.DataEntry

interface AAQFirstNameFieldState {
    val firstNameEntry: DataEntry<String, Int>
    val enabledFirstName: Boolean
    fun firstNameCopy(
        firstNameEntry: DataEntry<String, Int> = this.firstNameEntry,
        enabledFirstName: Boolean = this.enabledFirstName,
    ): AAQFirstNameFieldState
}
