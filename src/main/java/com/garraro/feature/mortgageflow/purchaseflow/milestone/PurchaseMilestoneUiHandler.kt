/*
 * Declares the screen's two actions, and trivial ignores both so previews can render without a
 * view model.
 */
package com.garraro.feature.mortgageflow.purchaseflow.milestone

interface PurchaseMilestoneUiHandler {
    fun onStartSierraChat()
    fun onFinishActivity()

    companion object {
        val trivial = object : PurchaseMilestoneUiHandler {
            override fun onFinishActivity() {}
            override fun onStartSierraChat() {}
        }
    }
}
