/*
 * Adapts BtcViewModel.handleErrorSubmitTourRequest to a (Throwable) -> Unit callback, passing each
 * error straight to it.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment

private class HandleErrorSubmitTourRequestCallback(
    private val viewModel: BtcViewModel
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = viewModel.handleErrorSubmitTourRequest(error)
}
