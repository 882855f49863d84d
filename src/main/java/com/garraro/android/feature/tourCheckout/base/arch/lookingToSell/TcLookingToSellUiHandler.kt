/*
 * Declares the callbacks the looking-to-sell screen raises for option taps, error dismissal, the
 * schedule-tour button and the question-load error dialog.
 */
package com.garraro.android.feature.tourCheckout.base.arch.lookingToSell

interface TcLookingToSellUiHandler {
    fun onOptionSelected(index: Int)
    fun onLoadedStateErrorDismiss()
    fun onScheduleTourClick()
    fun onGetQuestionErrorDialogRetryClick()
    fun onGetQuestionErrorDialogOutsideTap()

    companion object {
        // Every method does nothing, for places that need a handler but should react to no event.
        val trivial = object : TcLookingToSellUiHandler {
            override fun onOptionSelected(index: Int) {}
            override fun onLoadedStateErrorDismiss() {}
            override fun onScheduleTourClick() {}
            override fun onGetQuestionErrorDialogRetryClick() {}
            override fun onGetQuestionErrorDialogOutsideTap() {}
        }
    }
}
