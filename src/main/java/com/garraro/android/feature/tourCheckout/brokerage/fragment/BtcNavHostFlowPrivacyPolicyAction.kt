/*
 * Click callback that asks the view contract to navigate to the privacy policy.
 */
package com.garraro.android.feature.tourCheckout.brokerage.fragment

class BtcNavHostFlowPrivacyPolicyAction(private val viewContract: BtcContract.ViewContract) : Function0<Unit> {
    override fun invoke() {
        viewContract.onNavigateToPrivacyPolicy()
    }
}
