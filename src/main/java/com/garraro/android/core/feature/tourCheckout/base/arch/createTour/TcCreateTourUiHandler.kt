/*
 * Receives the create-tour screen's clicks: retry, cancel, and the acknowledgments for the
 * invalid-state and unavailable-time messages. trivial implements all four as no-ops.
 */
package com.garraro.android.core.feature.tourCheckout.base.arch.createTour

interface TcCreateTourUiHandler {
    fun onRetryClick()
    fun onCancelClick()
    fun onInvalidStateOkClick()
    fun onTimeNoLongerAvailableOkClick()

    companion object {
        val trivial = object : TcCreateTourUiHandler {
            override fun onRetryClick() {}
            override fun onCancelClick() {}
            override fun onInvalidStateOkClick() {}
            override fun onTimeNoLongerAvailableOkClick() {}
        }
    }
}
