/*
 * Returns null for every input string, so no error id results.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.screens.aboutYourself

internal object EmailErrorMapper : (String) -> Int? {
    override fun invoke(it: String): Int? = null
}
