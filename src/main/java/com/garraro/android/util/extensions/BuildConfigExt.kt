/*
 * Tells whether the build type is "production", ignoring case.
 */
package com.garraro.android.util.extensions

import com.garraro.android.BuildConfig

fun BuildConfig.isProduction(): Boolean {
    return BuildConfig.BUILD_TYPE.equals(
        "production",
        true
    )
}
