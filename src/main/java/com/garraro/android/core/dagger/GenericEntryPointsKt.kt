@file:JvmName("GenericEntryPointsKt")

package com.garraro.android.core.dagger

/**
 * Delegates to NonHiltDependencyGetter, so callers here never touch the Hilt component directly.
 */
fun getDependency(): GenericEntryPoints {
    return NonHiltDependencyGetter.genericEntryPoints
}
