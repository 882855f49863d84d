/*
 * A Serializable wrapper holding the list of parsed bouncy house features.
 */
package com.garraro.android.core.net.json

import com.garraro.android.core.model.bouncer.BouncyHouseFeature
import java.io.Serializable

data class BouncyHouseFeaturePayload(
    val list: List<BouncyHouseFeature>
) : Serializable
