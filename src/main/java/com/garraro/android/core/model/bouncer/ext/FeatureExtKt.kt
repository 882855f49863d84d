/*
 * Turns a feature's bouncer state into a tracking key and value pair.
 */
@file:JvmName("FeatureExtKt")

package com.garraro.android.core.model.bouncer.ext

import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer

fun Feature.toMapEntry(bouncer: Bouncer): Pair<String, String> {
    val key = this.trackingName ?: "exp_id_${this.id}"
    // Off wins first, then the lowercased variant, then on; for example, id 7 with no tracking
    // name and no variant gives exp_id_7 to on.
    return key to if (bouncer.isOff(this)) {
        "off"
    } else {
        bouncer.getVariantForExperiment(this)?.lowercase() ?: "on"
    }
}
