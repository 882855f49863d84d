/*
 * Receives the Boolean answer from the have-agent question screen and passes it to the view
 * contract's next-screen navigation callback.
 */
package com.garraro.android.feature.tourCheckout.brokerage.fragment

class BrokerageHaveAgentQuestionResultAction(
    private val viewContract: BtcContract.ViewContract
) : (Boolean) -> Unit {
    override fun invoke(haveAgent: Boolean) =
        viewContract.onNavigateToNextScreenFromHaveAgentQuestionScreen(haveAgent)
}
