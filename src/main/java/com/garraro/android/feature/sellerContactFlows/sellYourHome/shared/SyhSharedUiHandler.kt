/*
 * Declares back and close callbacks, with a trivial implementation whose methods do nothing.
 */
package com.garraro.android.feature.sellerContactFlows.sellYourHome.shared

interface SyhSharedUiHandler {
    fun onBack()
    fun onClose()

    companion object {
        val trivial = object : SyhSharedUiHandler {
            override fun onBack() {}
            override fun onClose() {}
        }
    }
}
