package com.garraro.android.core.model.searchparams

import java.io.Serializable

/**
 * Create an ExtFunction for checking equality between a BrokerageSearchParameters and an
 * arbitrary SearchParameter.
 *
 * Compares the sold search flag and every filter param of the matching param list,
 * to safely verify equality for filters between the two.
 */
fun BrokerageSearchParameters.filtersAreEqualToExt(other: SearchParameters): Boolean {
    val failureMessages: MutableList<String> = mutableListOf()
    if (this.soldSearch != other.soldSearch) {
        failureMessages.add("soldSearch: ${this.soldSearch} vs ${other.soldSearch}")
    }
    // The key list follows this side's sold flag only, so a sold-flag mismatch is already recorded
    // above and the other side's extra keys are never compared.
    val paramList = if (this.isSoldSearch) {
        BrokerageSearchParameters.SOLD_PARAMS
    } else {
        BrokerageSearchParameters.FOR_SALE_PARAMS
    }
    paramList.forEach { param ->
        val mine: Serializable? = this[param]
        val theirs = other[param]
        // Uses equals(), so two nulls match and a null against a set value does not.
        if (mine != theirs) {
            failureMessages += "${param.name}: '$mine' vs '$theirs'"
        }
    }
    // Any single mismatch, including the sold flag, makes the result false.
    if (failureMessages.isNotEmpty()) {
        return false
    }
    return true
}
