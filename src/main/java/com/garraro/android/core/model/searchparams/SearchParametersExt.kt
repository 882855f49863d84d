/*
 * Tells whether a SearchParameters value is the rental implementation.
 */
package com.garraro.android.core.model.searchparams

fun SearchParameters.isRental(): Boolean {
    return this is RentalSearchParameters
}
