package com.garraro.android.feature.ldp.compose

import com.garraro.android.R
import com.garraro.android.feature.ldp.viewmodels.AdvancedOptionsDialogViewInteractions
import com.garraro.android.feature.ldp.viewmodels.LdpMortgagePaymentCalculatorViewModel

class OpenHoaDuesInfoDialog(
    private val viewInteractions: AdvancedOptionsDialogViewInteractions
) : () -> Unit {
    
    /**
     * Each call builds a fresh DialogInfo that pairs the HOA info icon source with the HOA dues
     * title and explanation strings.
     */
    override operator fun invoke() {
        viewInteractions.openDialog(
            LdpMortgagePaymentCalculatorViewModel.DialogInfo(
                source = LdpMortgagePaymentCalculatorViewModel.DialogSource.HOA_INFO_ICON,
                title = R.string.mortgage_calculator_hoa_dues,
                info = R.string.mortgage_calculator_hoa_dues_info
            )
        )
    }
}
