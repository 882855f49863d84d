/*
 * Puts the mortgage calculator UI into a ComposeView that the caller supplies, inside the
 * blueprint theme.
 */
package com.garraro.android.core.feature.ldp.compose

import androidx.compose.ui.platform.ComposeView
import com.garraro.android.core.listingdetails.viewmodel.MortgageCalculatorItemViewModel
import com.garraro.android.uikit.blueprint.BPRedfinTheme

/**
 * The listing page's mortgage payment calculator for the Java fragments (ADPFragment).
 */
object LdpMortgagePaymentCalculatorCompose {

    @JvmStatic
    fun setContent(view: ComposeView, viewModel: MortgageCalculatorItemViewModel) {
        view.setContent {
            BPRedfinTheme {
                LdpMortgagePaymentCalculatorUiWrapper(viewModel)
            }
        }
    }
}
