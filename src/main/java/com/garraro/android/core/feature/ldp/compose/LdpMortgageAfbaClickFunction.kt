/*
 * Wraps a view model as a zero-argument function bound to it, so its click handler can be passed
 * where a `() -> Any?` is expected.
 */
package com.garraro.android.core.feature.ldp.compose

import com.garraro.android.core.listingdetails.viewmodel.LdpMortgageCalculatorViewInteractions
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class LdpMortgageAfbaClickFunction(viewModel: LdpMortgageCalculatorViewInteractions) :
    FunctionReferenceImpl(
        0,
        viewModel,
        LdpMortgageCalculatorViewInteractions::class.java,
        "onRedfinAfbaClick",
        "onRedfinAfbaClick()V",
        0
    ),
    Function0<Any?> {
    /**
     * Each call casts the bound receiver back to the view-model type and forwards to the handler.
     */
    override fun invoke() = (receiver as LdpMortgageCalculatorViewInteractions).onRedfinAfbaClick()
}
