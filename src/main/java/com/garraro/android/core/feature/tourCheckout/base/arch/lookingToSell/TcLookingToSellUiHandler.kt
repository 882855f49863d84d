/*
 * Receives the looking-to-sell screen's user events: choosing an option, scheduling, tapping retry
 * or outside the question-load error dialog, and dismissing a loaded-state error.
 */
package com.garraro.android.core.feature.tourCheckout.base.arch.lookingToSell

interface TcLookingToSellUiHandler {
    fun onOptionSelected(index: Int)
    fun onScheduleTourClick()
    fun onGetQuestionErrorDialogOutsideTap()
    fun onGetQuestionErrorDialogRetryClick()
    fun onLoadedStateErrorDismiss()

    companion object {
        // No-op handler for callers that need an instance but ignore every event.
        val trivial = object : TcLookingToSellUiHandler {
            override fun onOptionSelected(index: Int) {}
            override fun onScheduleTourClick() {}
            override fun onGetQuestionErrorDialogOutsideTap() {}
            override fun onGetQuestionErrorDialogRetryClick() {}
            override fun onLoadedStateErrorDismiss() {}
        }
    }
}
