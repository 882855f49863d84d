/*
 * Describes the phone field's part of a screen state, which phoneNumberCopy rebuilds with either
 * value replaced.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.base

import com.garraro.android.core.domain.model.DataEntry

interface AAQPhoneFieldState {
    val phoneNumberEntry: DataEntry<String, Int>
    val enabledPhoneNumber: Boolean

    fun phoneNumberCopy(
        phoneNumberEntry: DataEntry<String, Int> = this.phoneNumberEntry,
        enabledPhoneNumber: Boolean = this.enabledPhoneNumber,
    ): AAQPhoneFieldState
}
