/*
 * Declares the callbacks that the advanced mortgage options dialog reports to its handler: opening
 * with a DialogInfo, closing, text, focus and end-of-edit events for property taxes, home
 * insurance, HOA dues and mortgage insurance, and a tooltip link tap.
 */
package com.garraro.android.feature.ldp.viewmodels

interface AdvancedOptionsDialogViewInteractions {
    fun openDialog(dialogInfo: LdpMortgagePaymentCalculatorViewModel.DialogInfo)

    // close button
    fun onCloseTapped()

    // text input changes callback
    fun onPropertyTaxesChanged(propertyTaxes: String)
    /**
     * Taxes and both insurances each have an amount input and a percentage input, while HOA dues
     * has only an amount.
     */
    fun onPropertyTaxesPercentageChanged(propertyTaxesPercentage: String)
    fun onHomeInsuranceChanged(homeInsurance: String)
    fun onHomeInsurancePercentageChanged(homeInsurancePercentage: String)
    fun onHoaDuesChanged(hoaDues: String)
    fun onMortgageInsuranceChanged(mortgageInsurance: String)
    fun onMortgageInsurancePercentageChanged(mortgageInsurancePercentage: String)

    // focus text field callbacks
    fun onPropertyTaxesAbsoluteFocused()
    fun onPropertyTaxesPercentageFocused()
    fun onHomeInsuracenPercentageFocused()
    fun onHomeInsuranceAbsoluteFocused()
    fun onHoaDuesFocused()
    fun onMortgageInsuranceAbsoluteFocused()
    fun onMortgageInsurancePercentageFocused()

    // finished editing text input callbacks
    fun onFinishedPropertyTaxesEdit()
    fun onFinishedHomeInsuranceEdit()
    fun onFinishedHoaDuesEdit()
    fun onFinishedMortgageInsuranceEdit()

    // tooltip callback
    fun onTipLinkTapped()
}
