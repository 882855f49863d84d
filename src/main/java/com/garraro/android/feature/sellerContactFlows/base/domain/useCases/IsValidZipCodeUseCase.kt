/*
 * Accepts a zip code of at least five characters made of digits with at most one inner hyphen.
 */
package com.garraro.android.feature.sellerContactFlows.base.domain.useCases

import javax.inject.Inject

class IsValidZipCodeUseCase @Inject constructor() {
    /**
     * "12345-6789" passes, "1234" fails the length check, and "-12345" fails because the pattern
     * needs digits on both sides of any hyphen.
     */
    operator fun invoke(zipCode: String?) =
        zipCode != null && zipCode.length >= 5 && Regex("[0-9]+-?[0-9]+").matches(zipCode)
}
