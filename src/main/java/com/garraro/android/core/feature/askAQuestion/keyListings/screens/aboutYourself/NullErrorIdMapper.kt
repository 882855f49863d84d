/*
 * Maps any string to null and reports no error id whatever the input.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.screens.aboutYourself

internal object NullErrorIdMapper : (String) -> Int? {
    override fun invoke(it: String): Int? = null
}
