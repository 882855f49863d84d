/*
 * Callback that removes a given region from the held observable region list.
 */
package com.garraro.android.core.feature.multiregionsearch

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.garraro.android.core.model.Region

private class MultiRegionUIExpandedMultipleRegionsRemove(private val regions: SnapshotStateList<Region>) : ((Region) -> Unit) {
    override fun invoke(p1: Region) {
        // Removes only the first equal element; a region not in the list leaves it unchanged.
        regions.remove(p1)
    }
}
