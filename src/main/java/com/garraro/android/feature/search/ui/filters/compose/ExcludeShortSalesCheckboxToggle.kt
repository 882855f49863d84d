/*
 * Wraps the handler as a Boolean-to-Unit function that passes the checked state unchanged to its
 * short-sale exclusion toggle method.
 */
package com.garraro.android.feature.search.ui.filters.compose

import com.garraro.android.feature.search.ui.filters.screen.viewModel.FiltersScreenTrivialUiHandler

internal class ExcludeShortSalesCheckboxToggle(private val handler: FiltersScreenTrivialUiHandler) : Function1<Boolean, Unit> {
    public override fun invoke(checked: Boolean) {
        this.handler.onExcludeShortSalesCheckboxToggle(checked)
    }
}
