/*
 * A () -> Unit function object that, on each invoke, asks the held view interactions to open an
 * info dialog for mortgage insurance.
 */
package com.garraro.android.feature.ldp.compose

import com.garraro.android.R
import com.garraro.android.feature.ldp.viewmodels.AdvancedOptionsDialogViewInteractions
import com.garraro.android.feature.ldp.viewmodels.LdpMortgagePaymentCalculatorViewModel

class OpenMortgageInsuranceInfo(private val viewInteractions: AdvancedOptionsDialogViewInteractions) : () -> Unit {
    override fun invoke() {
        // A new DialogInfo is built on every call, tagging the mortgage-insurance info-icon source
        // and carrying both the derived and the plain message resource.
        viewInteractions.openDialog(LdpMortgagePaymentCalculatorViewModel.DialogInfo(
            LdpMortgagePaymentCalculatorViewModel.DialogSource.MORTGAGE_INSURANCE_INFO_ICON,
            derivedMessage = R.string.new_mortgage_calculator_mortgage_insurance,
            message = R.string.mortgage_calculator_mortgage_insurance_info
        ))
    }
}
