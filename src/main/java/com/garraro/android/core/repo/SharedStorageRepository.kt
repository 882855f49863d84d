/*
 * Singleton that exposes the stored index count; storageIndexCount reads and writes
 * SharedStorageSPAO.indexCount directly, so the value lives in that store and not in this object.
 */
package com.garraro.android.core.repo

import com.garraro.android.core.model.AppState
import com.garraro.android.core.util.extensions.getValue
import com.garraro.android.core.util.extensions.setValue
import com.garraro.android.persistence.room.spao.SharedStorageSPAO

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SharedStorageRepository
@Inject constructor(
    private val appState: AppState,
    private val sharedStorageSPAO: SharedStorageSPAO
) {
    var storageIndexCount by sharedStorageSPAO::indexCount
}
