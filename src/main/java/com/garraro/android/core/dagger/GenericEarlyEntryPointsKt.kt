/*
 * Looks up the early entry points from the application object on every call, with no caching.
 * BaseRedfinApplication.application must therefore already hold the running application.
 */
@file:JvmName("GenericEarlyEntryPointsKt")

package com.garraro.android.core.dagger

import android.content.Context
import com.garraro.android.core.BaseRedfinApplication
import dagger.hilt.android.EarlyEntryPoints

fun getEarlyDependency(): GenericEarlyEntryPoints {
    return EarlyEntryPoints.get(
        BaseRedfinApplication.application as Context,
        GenericEarlyEntryPoints::class.java,
    )
}
