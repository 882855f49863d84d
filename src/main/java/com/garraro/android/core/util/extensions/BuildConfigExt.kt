package com.garraro.android.core.util.extensions

import com.garraro.android.core.BuildConfig

/**
 * # BuildConfigExt.kt
 * - Utility extension functions for [com.garraro.android.core.BuildConfig],
 *   class generated during build process for each build variant
 * - Type : App Common Utilities
 */
fun BuildConfig.isProduction(): Boolean =
    BuildConfig.BUILD_TYPE.equals("production", true)
