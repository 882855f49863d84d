/*
 * Declares close and back callbacks, plus a trivial instance whose methods do nothing.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome.shared

interface SyhSharedUiHandler {

    fun onClose()

    fun onBack()

    companion object {

        val trivial: SyhSharedUiHandler = object : SyhSharedUiHandler {
            override fun onClose() {}

            override fun onBack() {}
        }
    }
}
