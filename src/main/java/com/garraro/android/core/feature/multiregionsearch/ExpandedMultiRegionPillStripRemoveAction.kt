/*
 * Wraps one region and a removal callback as a no-argument action, so invoking it removes that
 * region.
 */
package com.garraro.android.core.feature.multiregionsearch

import com.garraro.android.core.model.Region

private class ExpandedMultiRegionPillStripRemoveAction(
    private val onRegionRemoved: (Region) -> Unit,
    private val region: Region
) : () -> Unit {
    override fun invoke() = onRegionRemoved(region)
}
