/*
 * Acts as a Throwable callback that hands each failure it receives to Logger.exception.
 */
package com.garraro.android.feature.search.ui.multiRegion.viewModel

import com.garraro.android.logging.Logger

internal class MultiRegionSearchAutoCompleteErrorHandler() : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Logger.exception(throwable)
    }
}
