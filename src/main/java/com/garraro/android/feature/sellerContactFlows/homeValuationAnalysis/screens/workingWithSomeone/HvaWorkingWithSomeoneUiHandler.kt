/*
 * Declares the four screen callbacks the UI invokes: back, continue, option pick by index, and
 * impression.
 */
package com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.screens.workingWithSomeone

interface HvaWorkingWithSomeoneUiHandler {

    fun onBack()

    fun onCtaClicked()

    fun onOptionSelected(index: Int)

    fun onScreenImpression()

    companion object {
        // Every callback does nothing, so this can be passed wherever a handler is required but no
        // action should follow.
        val trivial: HvaWorkingWithSomeoneUiHandler =
            object : HvaWorkingWithSomeoneUiHandler {
                override fun onBack() {}

                override fun onCtaClicked() {}

                override fun onOptionSelected(index: Int) {}

                override fun onScreenImpression() {}
            }
    }
}
