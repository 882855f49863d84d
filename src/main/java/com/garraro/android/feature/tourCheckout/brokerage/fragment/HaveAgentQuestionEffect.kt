/*
 * Reports to the view contract that the have-agent question screen is now active.
 */
package com.garraro.android.feature.tourCheckout.brokerage.fragment

suspend fun haveAgentQuestionEffect(
    viewContract: BtcContract.ViewContract
) {
    viewContract.onHaveAgentQuestionScreenActive()
}
