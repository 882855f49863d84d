/*
 * Error mapper for phone entries that returns null for any input, so it never yields an error id.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.screens.aboutYourself

internal object PhoneErrorMapper : (String) -> Int? {
    override fun invoke(it: String): Int? = null
}
