/*
 * Callbacks for tour-creation actions: acknowledging an invalid state or an unavailable time,
 * retrying and cancelling. The trivial companion instance ignores all four.
 */
package com.garraro.android.feature.tourCheckout.base.arch.createTour

interface TcCreateTourUiHandler {
    fun onInvalidStateOkClick()

    fun onTimeNoLongerAvailableOkClick()

    fun onRetryClick()

    fun onCancelClick()

    companion object {
        val trivial = object : TcCreateTourUiHandler {
            override fun onInvalidStateOkClick() {}
            override fun onTimeNoLongerAvailableOkClick() {}
            override fun onRetryClick() {}
            override fun onCancelClick() {}
        }
    }
}
