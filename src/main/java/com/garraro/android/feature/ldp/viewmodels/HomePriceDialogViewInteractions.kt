/*
 * Declares home price dialog callbacks: slider moves, text edits with focus and finish events,
 * close, and a source-tagged web view.
 */
package com.garraro.android.feature.ldp.viewmodels

interface HomePriceDialogViewInteractions {
    fun onSliderChanged(homePrice: Float)
    fun onCloseTapped()
    fun onEditTextChanged(value: String)
    fun onEditTextFocused()
    fun onFinishedHomePriceEdit()
    fun openWebView(
        url: String,
        isRedfinUrl: Boolean,
        source: LdpMortgagePaymentCalculatorHomePriceDialogViewModel.OpenWebViewSource
    )
}
