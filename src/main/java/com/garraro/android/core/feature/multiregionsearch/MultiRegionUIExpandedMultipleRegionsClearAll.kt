/*
 * Callback that empties the held observable region list; Compose readers of that list recompose
 * afterwards.
 */
package com.garraro.android.core.feature.multiregionsearch

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.garraro.android.core.model.Region

private class MultiRegionUIExpandedMultipleRegionsClearAll(private val regions: SnapshotStateList<Region>) : () -> Unit {
    override fun invoke() = regions.clear()
}
