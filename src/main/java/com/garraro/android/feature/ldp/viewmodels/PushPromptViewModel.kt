/*
 * Decides whether a photo push prompt appears and what text it shows, using feature variants from
 * Bouncer together with the use case's own check. It also reports impressions and CTA clicks to
 * the tracker with the use case's view count.
 */
package com.garraro.android.feature.ldp.viewmodels

import androidx.lifecycle.ViewModel
import com.garraro.android.domain.PushPromptUseCase
import com.garraro.android.feature.ldp.rifttracker.PhotoGalleryPushPromptRiftTracker
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.util.Bouncer
import javax.inject.Inject

class PushPromptViewModel @Inject constructor(
    private val bouncer: Bouncer,
    private val pushPromptUseCase: PushPromptUseCase,
    private val riftTracker: PhotoGalleryPushPromptRiftTracker,
    private val pushPromptConfig: PushPromptConfig,
) : ViewModel(), PushPromptUiHandler {

    /**
     * Requires the feature on, a variant other than CONTROL, and the use case's approval, checked
     * in that order with short-circuiting.
     */
    fun canShowPhotoPushPrompt(): Boolean {
        return bouncer.isOn(Feature.ANDROID_PUSH_LDP_PHOTO_PROMPT) &&
                !bouncer.isOnAndOfVariant(Feature.ANDROID_PUSH_LDP_PHOTO_PROMPT, "CONTROL") &&
                pushPromptUseCase.shouldShowLDPPhotoPromptForPush()
    }

    /**
     * Any variant other than DISCOVER_MORE or DONT_MISS_OUT, including the feature being off,
     * returns the empty string.
     */
    fun getPhotoPushPromptString(): String {
        return when {
            bouncer.isOnAndOfVariant(Feature.ANDROID_PUSH_LDP_PHOTO_PROMPT, "DISCOVER_MORE") ->
                pushPromptConfig.discoverMoreHomesLabel
            bouncer.isOnAndOfVariant(Feature.ANDROID_PUSH_LDP_PHOTO_PROMPT, "DONT_MISS_OUT") ->
                pushPromptConfig.dontMissOutLabel
            else -> ""
        }
    }

    override fun onPhotoPushPromptCtaClicked() {
        // Tracks the click with the current view count before opening notification settings.
        riftTracker.trackPushPromptCtaClick("ldp", pushPromptUseCase.getPhotoPushPromptViewCount())
        pushPromptUseCase.openNotificationSettings()
    }

    override fun onPhotoPushPromptImpression() {
        // Records the view first, then tracks with the count read afterward.
        pushPromptUseCase.onPhotoPushPromptViewed()
        riftTracker.trackPushPromptImpression("ldp", pushPromptUseCase.getPhotoPushPromptViewCount())
    }

    companion object {
        const val MIN_NUM_PHOTOS_THRESHOLD = 10
    }
}
