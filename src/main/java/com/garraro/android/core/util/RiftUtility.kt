/*
 * Injectable singleton that forwards getHomeParams to RiftUtil, so callers can receive the mapping
 * through dependency injection instead of a static call.
 */
package com.garraro.android.core.util

import com.garraro.android.core.model.homes.IHome
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RiftUtility @Inject constructor() {

    fun getHomeParams(home: IHome): Map<String, String?> {
        return RiftUtil.getHomeParams(home)
    }
}
