/*
 * Callbacks the home-price dialog's view calls on its handler, covering the slider, text field,
 * editing completion, links and closing.
 */
package com.garraro.android.core.feature.ldp.viewmodels

interface HomePriceDialogViewInteractions {
    fun onSliderChanged(homePrice: Float)
    fun onEditTextChanged(value: String)
    fun onEditTextFocused()
    fun onFinishedHomePriceEdit()
    fun openWebView(
        url: String,
        isRedfinUrl: Boolean,
        source: LdpMortgagePaymentCalculatorHomePriceDialogViewModel.OpenWebViewSource,
    )
    fun onCloseTapped()
}
