/*
 * Answers checks for the system-like push pre-prompt experiment by asking the injected Bouncer
 * about the same feature with different variant labels.
 */
package com.garraro.android.core.model

import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import javax.inject.Inject

class NotificationsBouncerData @Inject constructor(val bouncer: Bouncer) {
    fun isSystemLikePrePromptVariant1() =
        bouncer.isOnAndOfVariant(Feature.ANDROID_PUSH_SYSTEM_LIKE_PROMPT, "Variant_1")
    fun isSystemLikePrePromptVariant2() =
        bouncer.isOnAndOfVariant(Feature.ANDROID_PUSH_SYSTEM_LIKE_PROMPT, "Variant_2")
    fun isSystemLikePrePromptVariant3() =
        bouncer.isOnAndOfVariant(Feature.ANDROID_PUSH_SYSTEM_LIKE_PROMPT, "Variant_3")
    fun isSystemLikePrePromptVariant4() =
        bouncer.isOnAndOfVariant(Feature.ANDROID_PUSH_SYSTEM_LIKE_PROMPT, "Variant_4")
    fun isSystemLikePrePromptControl() =
        bouncer.isOnAndOfVariant(Feature.ANDROID_PUSH_SYSTEM_LIKE_PROMPT, "Control")

    /**
     * Checks the off state directly rather than matching a variant label.
     */
    fun isSystemLikePrePromptOff() =
        bouncer.isOff(Feature.ANDROID_PUSH_SYSTEM_LIKE_PROMPT)

    /**
     * True when any of the four numbered variant checks passes, evaluated in order and stopping at
     * the first true; Control and off are not consulted.
     */
    fun isSystemLikePrePromptVariant() =
        isSystemLikePrePromptVariant1() ||
            isSystemLikePrePromptVariant2() ||
            isSystemLikePrePromptVariant3() ||
            isSystemLikePrePromptVariant4()

    /**
     * Single-entry map keyed by the lowercase experiment name, holding whatever variant the
     * Bouncer reports, possibly null.
     */
    fun getBouncerDetails(): Map<String, String?> = mapOf(
        "android_push_system_like_prompt" to
            bouncer.getVariantForExperiment(Feature.ANDROID_PUSH_SYSTEM_LIKE_PROMPT),
    )
}
