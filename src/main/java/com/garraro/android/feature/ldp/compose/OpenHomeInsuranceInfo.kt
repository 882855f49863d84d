/*
 * A () -> Unit function object that, on each invoke, asks the held view interactions to open an
 * info dialog for homeowners insurance.
 */
package com.garraro.android.feature.ldp.compose

import com.garraro.android.R
import com.garraro.android.feature.ldp.viewmodels.AdvancedOptionsDialogViewInteractions
import com.garraro.android.feature.ldp.viewmodels.LdpMortgagePaymentCalculatorViewModel

class OpenHomeInsuranceInfo(private val viewInteractions: AdvancedOptionsDialogViewInteractions) : () -> Unit {
    override fun invoke() {
        // A new DialogInfo is built on every call, tagging the homeowners-insurance info-icon
        // source and carrying both the derived and the plain message resource.
        viewInteractions.openDialog(LdpMortgagePaymentCalculatorViewModel.DialogInfo(
            LdpMortgagePaymentCalculatorViewModel.DialogSource.HOMEOWNERS_INSURANCE_INFO_ICON,
            derivedMessage = R.string.new_mortgage_calculator_home_insurance,
            message = R.string.mortgage_calculator_home_insurance_info
        ))
    }
}
