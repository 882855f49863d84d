package com.garraro.android.net.json

import com.garraro.android.model.bouncer.BouncyHouseFeature
import java.io.Serializable

/**
 * Wrapper class to hold the BouncyHouseFeatures list we get from the network API.
 */
data class BouncyHouseFeaturePayload(val list: List<BouncyHouseFeature>) : Serializable
