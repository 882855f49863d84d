package com.garraro.android.core.model.bouncer

import java.io.Serializable

data class BouncyHouseFeature(
    val id: Int,
    val isOn: Boolean,
    val cohort: String,
    val invalid: Boolean,
    val gaCohort: String?,
) : Serializable {

    /**
     * Falls back to a placeholder when no Feature has this id.
     */
    val name: String by lazy { getFeatureById(id)?.name ?: "Unknown Bouncer Name" }

}
