/*
 * Decides whether the listing photo push prompt shows, and with which label, using the
 * ANDROID_PUSH_LDP_PHOTO_PROMPT flag and PushPromptUseCase. It reports prompt views and CTA clicks
 * to the rift tracker along with the current page name.
 */
package com.garraro.android.core.feature.ldp.viewmodels

import androidx.lifecycle.ViewModel
import com.garraro.android.core.domain.PushPromptUseCase
import com.garraro.android.core.feature.ldp.rifttracker.PhotoGalleryPushPromptRiftTracker
import com.garraro.android.core.model.AnalyticsDetailsPageType
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import javax.inject.Inject

class PushPromptViewModel @Inject constructor(
    private val pushPromptUseCase: PushPromptUseCase,
    private val riftTracker: PhotoGalleryPushPromptRiftTracker,
    private val bouncer: Bouncer,
    private val pushPromptConfig: PushPromptConfig,
) : ViewModel(), PushPromptUiHandler {

    /**
     * True only when the flag is on, its variant is not CONTROL and the use case agrees; the use
     * case is not consulted when either flag check fails.
     */
    fun canShowPhotoPushPrompt(): Boolean =
        bouncer.isOn(Feature.ANDROID_PUSH_LDP_PHOTO_PROMPT) &&
            !bouncer.isOnAndOfVariant(Feature.ANDROID_PUSH_LDP_PHOTO_PROMPT, "CONTROL") &&
            pushPromptUseCase.shouldShowLDPPhotoPromptForPush()

    /** The prompt's label for the flag's variant; any other variant, or the flag off, gives "". */
    val photoPushPromptString: String
        get() = when {
            bouncer.isOnAndOfVariant(Feature.ANDROID_PUSH_LDP_PHOTO_PROMPT, "DISCOVER_MORE") ->
                pushPromptConfig.discoverMoreHomesLabel
            bouncer.isOnAndOfVariant(Feature.ANDROID_PUSH_LDP_PHOTO_PROMPT, "DONT_MISS_OUT") ->
                pushPromptConfig.dontMissOutLabel
            else -> ""
        }

    /**
     * The default value is never passed to the tracker; only an assignment replaces the tracker's
     * provider with one that returns the assigned value.
     */
    var pageName: String = AnalyticsDetailsPageType.ACTIVE_LISTING.analyticsDescription
        set(value) {
            field = value
            riftTracker.pageNameProvider = { value }
        }

    override fun onPhotoPushPromptImpression() {
        // The view is recorded before tracking, so the reported count includes this view.
        pushPromptUseCase.onPhotoPushPromptViewed()
        riftTracker.trackPushPromptImpression(
            section = pageName,
            numPromptViews = pushPromptUseCase.photoPushPromptViewCount,
        )
    }

    override fun onPhotoPushPromptCtaClicked() {
        riftTracker.trackPushPromptCtaClick(
            section = pageName,
            numPromptViews = pushPromptUseCase.photoPushPromptViewCount,
        )
        // Tracking runs before settings open, and the view count is reported without being
        // incremented.
        pushPromptUseCase.openNotificationSettings()
    }

    companion object {
        const val MIN_NUM_PHOTOS_THRESHOLD = 10
    }
}
