/*
 * An injectable singleton that forwards getHomeParams to the static RiftUtil call, so callers can
 * receive it by injection.
 */
package com.garraro.android.util

import com.garraro.android.model.homes.IHome
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Wrapper for RiftUtil.
 */
@Singleton
class RiftUtility @Inject constructor() {

    fun getHomeParams(home: IHome): Map<String, String> {
        return RiftUtil.getHomeParams(home)
    }
}
