/*
 * Stateless callback object whose invocation does nothing at all.
 */
package com.garraro.android.core.feature.multiregionsearch

private object MultiRegionUIExpandedMultipleRegionsNoOp6 : () -> Unit {
    override fun invoke() {}
}
