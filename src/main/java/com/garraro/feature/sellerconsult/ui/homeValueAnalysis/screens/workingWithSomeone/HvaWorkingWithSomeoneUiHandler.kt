/*
 * Lists the actions the screen's UI can raise toward its owner; the view model has methods with
 * the same names.
 */
package com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.workingWithSomeone

interface HvaWorkingWithSomeoneUiHandler {
    fun onBack()
    fun onOptionSelected(index: Int)
    fun onCtaClicked()
    fun onDismissDialogs()
    fun onScreenImpression()

    companion object {
        // No-op implementation that ignores every call.
        val trivial = object : HvaWorkingWithSomeoneUiHandler {
            override fun onBack() {}
            override fun onOptionSelected(index: Int) {}
            override fun onCtaClicked() {}
            override fun onDismissDialogs() {}
            override fun onScreenImpression() {}
        }
    }
}
