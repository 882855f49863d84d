@file:JvmName("GenericEntryPointsKt")

package com.garraro.android.core.dagger

/**
 * Delegates to NonHiltDependencyGetter, so callers here never touch the Hilt component directly.
 */
fun getDependency(): GenericEntryPoints {
    return NonHiltDependencyGetter.genericEntryPoints
}

/**
 * The same entry points, read as a property by Kotlin callers.
 */
@get:JvmName("dependency")
val dependency: GenericEntryPoints
    get() = getDependency()
