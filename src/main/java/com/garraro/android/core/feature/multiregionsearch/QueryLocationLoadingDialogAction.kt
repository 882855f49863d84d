/*
 * A shared action whose invoke does nothing and returns Unit.
 */
package com.garraro.android.core.feature.multiregionsearch

internal object QueryLocationLoadingDialogAction : () -> Unit {
    override fun invoke() = Unit
}
