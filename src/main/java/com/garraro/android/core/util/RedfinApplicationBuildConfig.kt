/*
 * Exposes the device SDK level, which is read again on every access.
 */
package com.garraro.android.core.util

import android.os.Build

object RedfinApplicationBuildConfig {
    val versionSDK: Int
        get() = Build.VERSION.SDK_INT
}
