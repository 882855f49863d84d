package com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases

import javax.inject.Inject

class IsValidNameUseCase @Inject constructor() {

    // matches any string of one or more chars that consists of unicode letters, diacritics,
    // space and a few punctuations
    private val validNameRegex = ("^[\\p{L}\\p{M}\\s'\\-.]+\$")
        .toRegex()

    /**
     * "Mary-Jo O'Neil" passes; "Anne2" fails because digits are not allowed.
     */
    operator fun invoke(name: String?): Boolean {
        // Checked first because the regex alone would accept whitespace-only input.
        if (name.isNullOrBlank()) return false

        // allow any letter in any language
        if (!validNameRegex.matches(name)) return false

        return true
    }
}
