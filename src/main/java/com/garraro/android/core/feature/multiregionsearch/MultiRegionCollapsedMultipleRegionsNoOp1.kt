/*
 * Stateless callback object whose invocation does nothing and returns Unit.
 */
package com.garraro.android.core.feature.multiregionsearch

private object MultiRegionCollapsedMultipleRegionsNoOp1 : () -> Unit {
    override fun invoke() = Unit
}
