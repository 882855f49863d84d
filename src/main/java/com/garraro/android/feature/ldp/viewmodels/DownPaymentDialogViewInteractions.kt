/*
 * Declares down payment dialog callbacks: a slider, paired percentage and dollar inputs with focus
 * events, edit finish, an owned-home checkbox, equity, recalculate, close and a source-tagged web
 * view.
 */
package com.garraro.android.feature.ldp.viewmodels

interface DownPaymentDialogViewInteractions {
    // actions
    fun onSliderChanged(downPayment: Float)
    fun onPercentageValueChanged(value: String)
    fun onPercentageEditTextFocused()
    fun onDollarValueChanged(value: String)
    fun onDollarValueEditTextFocused()
    /**
     * fromSlider defaults to false, so text-input callers can omit it.
     */
    fun onFinishedDownPaymentEdit(fromSlider: Boolean = false)
    fun onOwnedHomeCheckedChanged(ownedHome: Boolean)
    fun onAddMyHomeEquityTapped()
    fun onRecalculateTapped()
    fun onCloseTapped()

    fun openWebView(
        url: String,
        isRedfinUrl: Boolean,
        source: LdpMortgagePaymentCalculatorDownPaymentDialogViewModel.OpenWebViewSource
    )
}
