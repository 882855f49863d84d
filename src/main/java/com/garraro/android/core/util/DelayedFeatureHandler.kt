/*
 * Holds the first on/off state and variant reported for each listed feature and returns those
 * instead of later values. setEffectiveVariantStatus records a feature's values once; the getters
 * then return them, or the passed-in values for unlisted or not-yet-recorded features.
 */
package com.garraro.android.core.util

import com.garraro.android.core.model.bouncer.Feature

object DelayedFeatureHandler {

    private val delayFeatureList = listOf<FeatureVariantStatus>(
    )

    fun getEffectiveIsOn(feature: Feature, isOn: Boolean) : Boolean{
        val featureVariantStatus = delayFeatureList.firstOrNull { it.feature == feature }
        return featureVariantStatus?.isOn ?: isOn
    }

    fun getEffectiveVariant(feature: Feature, variant: String?) : String? {
        val featureVariantStatus = delayFeatureList.firstOrNull { it.feature == feature }
        // The flag is checked because a recorded variant may itself be null and must still win.
        return if (featureVariantStatus == null || !featureVariantStatus.valueHasBeenSet) {
            variant
        } else {
            featureVariantStatus.variant
        }
    }

    fun setEffectiveVariantStatus(feature: Feature, isOn: Boolean, variant: String?) {
        val featureVariantStatus = delayFeatureList.firstOrNull { it.feature == feature }
        // Only the first call records: after (true, "B"), a later (false, "A") is ignored.
        if (featureVariantStatus == null || featureVariantStatus.valueHasBeenSet) {
            return
        }
        featureVariantStatus.isOn = isOn
        featureVariantStatus.variant = variant
        featureVariantStatus.valueHasBeenSet = true
    }

    private data class FeatureVariantStatus(
        val feature: Feature,
        var isOn: Boolean? = null,
        var variant: String? = null,
        var valueHasBeenSet: Boolean = false
    )
}
