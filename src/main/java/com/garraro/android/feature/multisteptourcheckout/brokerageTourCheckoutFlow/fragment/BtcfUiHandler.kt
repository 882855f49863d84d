package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment

/**
 * Implementers are responsible for taking generic [T] objects and handling those appropriately
 */
interface BtcfUiHandler<T> {
    /**
     * Each implementer decides how every event of type T is handled.
     */
    fun handleEvent(event: T)
}
