/*
 * Supplies a DisposableEffectResult whose dispose step performs no work.
 */
package com.garraro.android.feature.search.ui.multiRegion.compose

import androidx.compose.runtime.DisposableEffectResult

private class SearchBoxDisposable(
) : DisposableEffectResult {

    override fun dispose() {
    }
}
