/*
 * Two-value visibility state for the rates-have-dropped section.
 */
package com.garraro.android.core.listingdetails.viewmodel

sealed class RatesHaveDroppedState {
    data object Hidden : RatesHaveDroppedState()
    data object Shown : RatesHaveDroppedState()
}
