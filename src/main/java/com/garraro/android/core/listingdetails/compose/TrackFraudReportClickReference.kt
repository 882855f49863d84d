/*
 * Exposes FraudReportItemViewModel.trackFraudReportClick as a bound, zero-argument function
 * reference object.
 */
package com.garraro.android.core.listingdetails.compose

import com.garraro.android.core.listingdetails.viewmodel.FraudReportItemViewModel

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arguments give arity zero, bound receiver viewModel, and the method name and signature used for
 * reflection and equality.
 */
private class TrackFraudReportClickReference(
    private val viewModel: FraudReportItemViewModel
) : FunctionReferenceImpl(0, viewModel, FraudReportItemViewModel::class.java,
    "trackFraudReportClick", "trackFraudReportClick()V", 0),
    Function0<Any?> {

    override fun invoke(): Unit {
        viewModel.trackFraudReportClick()
    }
}
