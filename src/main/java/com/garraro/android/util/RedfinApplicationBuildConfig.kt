/*
 * Returns the device API level from Build.VERSION.SDK_INT each time it is read.
 */
package com.garraro.android.util

import android.os.Build

object RedfinApplicationBuildConfig {
    val versionSDK: Int
        inline get() = Build.VERSION.SDK_INT
}
