@file:JvmName("FeatureKt")

package com.garraro.android.core.model.bouncer

/**
 * Concatenated ids, sorted by id, of the features that refresh on a slow app launch.
 */
fun getFeatureColdStartHash(): String =
    Feature.entries.sortedWith { f1, f2 -> if (f1.id > f2.id) 1 else -1 }
        .filter { it.slowAppLaunchToRefresh }
        .map { it.id }
        .joinToString("")

/**
 * Returns null when no Feature has the id; the first match wins.
 */
fun getFeatureById(id: Int) = Feature.entries.firstOrNull { it.id == id }
