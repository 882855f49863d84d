/*
 * Declares the callbacks for a mortgage advanced-options dialog: closing it, comparing quotes,
 * opening a dialog, and editing home insurance, property taxes, mortgage insurance and HOA dues.
 * Each of the three insurance and tax items has change and focus callbacks for both an absolute
 * field and a percentage field, plus a finish-edit callback. HOA dues has a single value. A
 * companion object supplies an implementation whose every method does nothing.
 */
package com.garraro.android.core.feature.ldp.viewmodels

import android.content.Context
import com.garraro.android.core.listingdetails.viewmodel.MortgageCalculatorItemViewModel

interface AdvancedOptionsDialogViewInteractions {
    fun onCloseTapped()
    /**
     * This is the only callback that receives a Context, so an implementer that needs one for its
     * response gets it here instead of holding one.
     */
    fun onCompareQuotesTapped(context: Context)
    fun openDialog(dialogInfo: MortgageCalculatorItemViewModel.DialogInfo)
    /**
     * Values arrive as raw String text, so parsing, blank input and invalid numbers are left to
     * the implementer.
     */
    fun onHomeInsuranceChanged(homeInsurance: String)
    fun onHomeInsurancePercentageChanged(homeInsurancePercentage: String)
    /**
     * Focus callbacks come in pairs for each cost item and tell which field, percentage or
     * absolute, is being edited.
     */
    fun onHomeInsurancePercentageFocused()
    fun onHomeInsuranceAbsoluteFocused()
    /**
     * Signals the end of a home insurance edit, separately from the change callbacks that report
     * each text value.
     */
    fun onFinishedHomeInsuranceEdit()
    fun onPropertyTaxesChanged(annualPropertyTaxes: String)
    fun onPropertyTaxesPercentageChanged(propertyTaxesPercentage: String)
    fun onPropertyTaxesPercentageFocused()
    fun onPropertyTaxesAbsoluteFocused()
    fun onFinishedPropertyTaxesEdit()
    fun onMortgageInsuranceChanged(mortgageInsurance: String)
    fun onMortgageInsurancePercentageChanged(mortgageInsurancePercentage: String)
    fun onMortgageInsurancePercentageFocused()
    fun onMortgageInsuranceAbsoluteFocused()
    fun onFinishedMortgageInsuranceEdit()
    /**
     * HOA dues has one String value and no percentage variant, so it has a single focus callback.
     */
    fun onHoaDuesChanged(hoaDues: String)
    fun onHoaDuesFocused()
    fun onFinishedHoaDuesEdit()

    companion object {
        // Every method here ignores its arguments and returns Unit, giving callers a non-null
        // handler that reacts to nothing.
        val trivial: AdvancedOptionsDialogViewInteractions = object : AdvancedOptionsDialogViewInteractions {
            override fun onCloseTapped() = Unit
            override fun onCompareQuotesTapped(context: Context) = Unit
            override fun openDialog(dialogInfo: MortgageCalculatorItemViewModel.DialogInfo) = Unit
            override fun onHomeInsuranceChanged(homeInsurance: String) = Unit
            override fun onHomeInsurancePercentageChanged(homeInsurancePercentage: String) = Unit
            override fun onHomeInsurancePercentageFocused() = Unit
            override fun onHomeInsuranceAbsoluteFocused() = Unit
            override fun onFinishedHomeInsuranceEdit() = Unit
            override fun onPropertyTaxesChanged(annualPropertyTaxes: String) = Unit
            override fun onPropertyTaxesPercentageChanged(propertyTaxesPercentage: String) = Unit
            override fun onPropertyTaxesPercentageFocused() = Unit
            override fun onPropertyTaxesAbsoluteFocused() = Unit
            override fun onFinishedPropertyTaxesEdit() = Unit
            override fun onMortgageInsuranceChanged(mortgageInsurance: String) = Unit
            override fun onMortgageInsurancePercentageChanged(mortgageInsurancePercentage: String) =
                Unit

            override fun onMortgageInsurancePercentageFocused() = Unit
            override fun onMortgageInsuranceAbsoluteFocused() = Unit
            override fun onFinishedMortgageInsuranceEdit() = Unit
            override fun onHoaDuesChanged(hoaDues: String) = Unit
            override fun onHoaDuesFocused() = Unit
            override fun onFinishedHoaDuesEdit() = Unit
        }
    }
}
