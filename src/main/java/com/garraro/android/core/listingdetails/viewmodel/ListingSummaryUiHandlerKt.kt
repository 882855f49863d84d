/*
 * Provides a handler that does nothing, for callers that need a ListingSummaryUiHandler without
 * any behaviour.
 */
@file:JvmName("ListingSummaryUiHandlerKt")

package com.garraro.android.core.listingdetails.viewmodel

val trivialListingSummaryUiHandler: ListingSummaryUiHandler = object : ListingSummaryUiHandler {
    override fun onSignInClicked() {}
}
