/*
 * Wraps the dialog's view interactions in a no-argument callback that opens an explanatory dialog
 * about HOA dues.
 */
package com.garraro.android.feature.ldp.compose

import com.garraro.android.core.R
import com.garraro.android.core.feature.ldp.viewmodels.AdvancedOptionsDialogViewInteractions
import com.garraro.android.core.listingdetails.viewmodel.MortgageCalculatorItemViewModel

class OpenHoaDuesInfoDialog(
    private val viewInteractions: AdvancedOptionsDialogViewInteractions
) : () -> Unit {
    
    override operator fun invoke() {
        // Each call builds a fresh DialogInfo that names the HOA info icon as its source and takes
        // its title and message ids from the core module's string resources.
        viewInteractions.openDialog(
            MortgageCalculatorItemViewModel.DialogInfo(
                source = MortgageCalculatorItemViewModel.DialogSource.HOA_INFO_ICON,
                titleId = R.string.mortgage_calculator_hoa_dues,
                messageId = R.string.mortgage_calculator_hoa_dues_info
            )
        )
    }
}
