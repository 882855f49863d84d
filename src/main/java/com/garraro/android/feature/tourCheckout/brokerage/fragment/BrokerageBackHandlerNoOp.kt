package com.garraro.android.feature.tourCheckout.brokerage.fragment

// Consumes system back presses without doing anything.
internal object BrokerageBackHandlerNoOp : () -> Unit {
    /**
     * Returning Unit without acting means a back press here is consumed and ignored.
     */
    override fun invoke() = Unit
}
