/*
 * Exposes a storage index count as a Long property whose reads and writes go to the indexCount
 * property of the injected SharedStorageSPAO.
 */
package com.garraro.android.repo

import com.garraro.android.model.AppState
import com.garraro.android.persistence.room.spao.SharedStorageSPAO
import com.garraro.android.util.extensions.getValue
import com.garraro.android.util.extensions.setValue
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SharedStorageRepository @Inject constructor(
    private val appState: AppState,
    sharedStorageSPAO: SharedStorageSPAO
) {
    var storageIndexCount: Long by sharedStorageSPAO::indexCount
}
