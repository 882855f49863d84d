/*
 * Accepts a string of at least five characters made of digits, with at most one hyphen between
 * digits.
 */
package com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases

import javax.inject.Inject
import kotlin.text.Regex

class IsValidZipCodeUseCase @Inject constructor() {
    operator fun invoke(zipCode: String?): Boolean {
        if (zipCode == null || zipCode.length < 5) return false

        // matches needs the whole string to fit, so "12345-6789" passes but "12345-" fails.
        val validZipRegex = Regex("[0-9]+-?[0-9]+")
        return validZipRegex.matches(zipCode)
    }
}
