package com.garraro.android.util.extensions

import com.garraro.android.BuildConfig

fun BuildConfig.isProduction(): Boolean {
    // The comparison ignores letter case.
    return "release".equals(
        "production",
        true
    )
}
