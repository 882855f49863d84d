/*
 * Declares the callbacks such a screen sends for option choice, the next step, the agreement
 * dialog and error dismissal. trivial implements every one as a no-op for use where no behavior is
 * needed.
 */
package com.garraro.android.core.feature.tourCheckout.base.arch.areYouCommitted

interface TcAreYouCommittedUiHandler {
    fun onOptionSelected(index: Int)
    fun onNextClick()
    /**
     * closeButtonClicked tells the handler whether the dismissal came from the close button.
     */
    fun onAgreementDialogDismiss(closeButtonClicked: Boolean)
    fun onErrorDismiss()
    fun onShowAgreementDialogClick()
    /**
     * Separate from onShowAgreementDialogClick, so a handler can react once the dialog is shown.
     */
    fun onShowAgreementDialogDisplayed()

    companion object {
        val trivial = object : TcAreYouCommittedUiHandler {
            override fun onOptionSelected(index: Int) {}
            override fun onNextClick() {}
            override fun onAgreementDialogDismiss(closeButtonClicked: Boolean) {}
            override fun onErrorDismiss() {}

            override fun onShowAgreementDialogClick() {
            }

            override fun onShowAgreementDialogDisplayed() {
            }
        }
    }
}
