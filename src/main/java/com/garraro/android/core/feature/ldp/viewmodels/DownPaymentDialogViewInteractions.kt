/*
 * Callbacks the down-payment dialog's view calls on its handler, covering the home-ownership
 * toggle, dollar and percentage fields, slider, recalculate, home equity, links and closing.
 */
package com.garraro.android.core.feature.ldp.viewmodels

interface DownPaymentDialogViewInteractions {
    fun onOwnedHomeCheckedChanged(ownedHome: Boolean)
    fun onDollarValueEditTextFocused()
    fun onDollarValueChanged(value: String)
    fun onPercentageEditTextFocused()
    fun onPercentageValueChanged(value: String)
    fun onRecalculateTapped()
    fun onAddMyHomeEquityTapped()
    fun onSliderChanged(downPayment: Float)
    /**
     * `fromSlider` defaults to false, so callers outside the slider can omit it.
     */
    fun onFinishedDownPaymentEdit(fromSlider: Boolean = false)
    fun openWebView(
        url: String,
        isRedfinUrl: Boolean,
        source: LdpMortgagePaymentCalculatorDownPaymentDialogViewModel.OpenWebViewSource,
    )
    fun onCloseTapped()
}
