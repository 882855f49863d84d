/*
 * Returns null for every string it is given, so it yields no error id.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.screens.aboutYourself

internal object NullErrorIdMapperTwo : (String) -> Int? {
    override fun invoke(it: String): Int? = null
}
