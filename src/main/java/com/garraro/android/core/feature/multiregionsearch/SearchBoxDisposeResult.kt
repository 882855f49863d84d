/*
 * A disposal result whose dispose does nothing, so nothing is released.
 */
package com.garraro.android.core.feature.multiregionsearch

import androidx.compose.runtime.DisposableEffectResult

internal class SearchBoxDisposeResult : DisposableEffectResult {
    override fun dispose() = Unit
}
