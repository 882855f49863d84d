/*
 * Stateless selector that returns the newName of the given MortgageTerms.
 */
package com.garraro.android.feature.ldp.compose

import com.garraro.android.model.MortgageTerms

private object MortgageTermsNewNameSelector : (MortgageTerms) -> String {
    override fun invoke(p1: MortgageTerms): String {
        return p1.newName
    }
}
