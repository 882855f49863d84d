/*
 * Click callback that forwards to the view contract to open the have-agent question screen.
 */
package com.garraro.android.feature.tourCheckout.brokerage.fragment

class BtcNavHostFlowHaveAgentQuestionAction(private val viewContract: BtcContract.ViewContract) :
    Function0<Unit> {
    override fun invoke() {
        viewContract.onNavigateToHaveAgentQuestionScreen()
    }
}
