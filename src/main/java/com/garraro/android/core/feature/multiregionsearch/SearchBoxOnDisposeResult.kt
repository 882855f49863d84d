package com.garraro.android.core.feature.multiregionsearch

import androidx.compose.runtime.DisposableEffectResult

/**
 * This class acts as a helper class for [DisposableEffectScope.onDispose]
 */
class SearchBoxOnDisposeResult : DisposableEffectResult {
    /**
     * Disposal runs no cleanup work and always returns Unit.
     */
    override fun dispose() = Unit
}
