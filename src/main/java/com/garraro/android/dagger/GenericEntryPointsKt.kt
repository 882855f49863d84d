/*
 * Top-level getter that Java calls as GenericEntryPointsKt.getDependency(). It returns the stored
 * entry points.
 */
@file:JvmName("GenericEntryPointsKt")

package com.garraro.android.dagger

fun getDependency(): GenericEntryPoints = NonHiltDependencyGetter.genericEntryPoints
