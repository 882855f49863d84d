/*
 * Advances past the have-agent question screen, always passing true to the view contract's
 * next-screen navigation.
 */
package com.garraro.android.feature.tourCheckout.brokerage.fragment

class BtcNavHostFlowNextScreenAction(private val viewContract: BtcContract.ViewContract) : Function0<Unit> {
    override fun invoke() {
        viewContract.onNavigateToNextScreenFromHaveAgentQuestionScreen(true)
    }
}
