@file:JvmName("FeatureKt")

package com.garraro.android.model.bouncer

/**
 * Generate a "cold start hash" that represents which experiments would require
 * the app to wait for bouncer experiments to load before we launched.
 */
fun getFeatureColdStartHash(): String {
    // Sorting by ascending id makes the hash independent of enum declaration order.
    val sortedFeatures = Feature.values().sortedWith { feature1: Feature, feature2: Feature ->
        if (feature1.id > feature2.id) 1 else -1
    }

    val hash = StringBuilder()

    for (feature in sortedFeatures) {
        if (feature.isNeededForAppLaunch()) {
            // Ids are joined with no separator, so ids 1,23 and 12,3 both hash to "123".
            hash.append(feature.id)
        }
    }

    return hash.toString()
}

fun getFeatureById(id: Int): Feature? {
    for (feature in Feature.values()) {
        if (feature.id == id) {
            return feature
        }
    }

    return null
}
