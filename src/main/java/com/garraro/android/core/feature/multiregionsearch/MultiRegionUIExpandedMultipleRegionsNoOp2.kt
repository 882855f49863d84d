/*
 * Stateless callback object whose invocation does nothing at all.
 */
package com.garraro.android.core.feature.multiregionsearch

private object MultiRegionUIExpandedMultipleRegionsNoOp2 : () -> Unit {
    override fun invoke() {}
}
