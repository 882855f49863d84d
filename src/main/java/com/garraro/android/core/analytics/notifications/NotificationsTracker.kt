/*
 * Records analytics clicks and impressions for notification settings, push-permission prompts and
 * the marketing toggle through a privately built TrackingController. Each method fills in page,
 * section, target and params inside a trackClick or trackImpression block. Toggle events encode
 * the new state as a "new_value" param of "on" or "off". Prompt and device-dialog impressions,
 * plus the non-variant prompt click, subscribe to a mobile config Single fetched at construction.
 * They send their event only when that subscription succeeds, and log the error and send nothing
 * when it fails. Bouncer-driven methods instead take their params from NotificationsBouncerData
 * and send synchronously.
 */
package com.garraro.android.core.analytics.notifications

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.core.model.NotificationsBouncerData
import com.garraro.android.logging.Logger

import io.reactivex.rxjava3.kotlin.subscribeBy

import javax.inject.Inject

class NotificationsTracker @Inject constructor(
    mobileConfigUseCase: MobileConfigUseCase
) {
    private val trackingController: TrackingController = TrackingController { "" }

    /**
     * The Single is obtained once per tracker instance and subscribed again by each
     * config-dependent method, so every such call waits on its own subscription before tracking.
     */
    private val mobileConfigV2Single = mobileConfigUseCase.getCurrentMobileConfig()

    /**
     * Tracks the app-level notifications switch on the edit-saved-search page; isOn = true yields
     * new_value "on".
     */
    fun trackEditSearchNotificationsToggle(isOn: Boolean) {
        trackingController.trackClick {
            page = PAGE_EDIT_SAVED_SEARCH
            section = SECTION_NOTIFICATION_SETTINGS
            target = TARGET_APP_TOGGLE
            params = mapOf(PARAM_KEY_NEW_VALUE to if (isOn) PARAM_VALUE_ON else PARAM_VALUE_OFF)
        }
    }

    fun trackNotificationsDialogImpression() {
        trackingController.trackImpression {
            page = PAGE_APP_NOTIFICATIONS
            section = SECTION_PUSH_PERMISSION_REDIRECT
        }
    }

    fun trackNotificationsDialogClick() {
        trackingController.trackClick {
            page = PAGE_APP_NOTIFICATIONS
            section = SECTION_PUSH_PERMISSION_REDIRECT
            target = TARGET_SETTINGS_BUTTON
        }
    }

    /**
     * Caller supplies section and target, typically the public constants such as SECTION_FAVORITES
     * with TARGET_FAVORITES_TOGGLE, so one method covers every per-category toggle on the app
     * notifications page.
     */
    fun trackNotificationsToggle(sectionValue: String, targetValue: String, isOn: Boolean) {
        trackingController.trackClick {
            page = PAGE_APP_NOTIFICATIONS
            section = sectionValue
            target = targetValue
            params = mapOf(PARAM_KEY_NEW_VALUE to if (isOn) PARAM_VALUE_ON else PARAM_VALUE_OFF)
        }
    }

    /**
     * Same as trackNotificationsToggle but also records which saved search was toggled, so the
     * params map has two entries.
     */
    fun trackListingNotificationsToggle(
        sectionValue: String,
        targetValue: String,
        savedSearchId: String,
        isOn: Boolean
    ) {
        trackingController.trackClick {
            page = PAGE_APP_NOTIFICATIONS
            section = sectionValue
            target = targetValue
            params = mapOf(
                PARAM_KEY_SAVED_SEARCH_ID to savedSearchId,
                PARAM_KEY_NEW_VALUE to if (isOn) PARAM_VALUE_ON else PARAM_VALUE_OFF
            )
        }
    }

    /**
     * Like trackNotificationsToggle, but the event is attributed to the types-of-notifications
     * page instead of the app notifications page.
     */
    fun trackTypesOfNotificationsToggle(sectionValue: String, targetValue: String, isOn: Boolean) {
        trackingController.trackClick {
            page = PAGE_TYPES_OF_NOTIFICATIONS
            section = sectionValue
            target = targetValue
            params = mapOf(PARAM_KEY_NEW_VALUE to if (isOn) PARAM_VALUE_ON else PARAM_VALUE_OFF)
        }
    }

    /**
     * The impression is emitted asynchronously, only after the mobile config arrives, with that
     * config's query params as the event params.
     */
    fun trackNotificationsPromptImpression(pageValue: String) {
        mobileConfigV2Single.subscribeBy(
            onError = Logger::exception,
            onSuccess = { data ->
                trackingController.trackImpression {
                    page = pageValue
                    section = SECTION_PUSH_PERMISSION_MODAL
                    params = data.getMobileConfigQueryParams(useProtobufMobileConfig = false)
                }
            }
        )
    }

    /**
     * Identical flow to trackNotificationsPromptImpression except the section is the opt-in
     * message, used for the rental prompt.
     */
    fun trackRentalNotificationsPromptImpression(pageValue: String) {
        mobileConfigV2Single.subscribeBy(
            onError = Logger::exception,
            onSuccess = { data ->
                trackingController.trackImpression {
                    page = pageValue
                    section = OPT_IN_MESSAGE
                    params =  data.getMobileConfigQueryParams(useProtobufMobileConfig = false)
                }
            }
        )
    }

    /**
     * Two paths with different shapes. The system-like variant is tracked at once on the
     * system-like prompt page with bouncer details and targets "ok" or "not_now". Every other case
     * waits for mobile config and uses the caller's page with targets "notify_me" or "not_now".
     */
    fun trackNotificationsPromptClick(pageValue: String, isAccept: Boolean, bouncer: NotificationsBouncerData) {
        if (bouncer.isSystemLikePrePromptVariant()) {
            trackingController.trackClick {
                page = SYSTEM_LIKE_PROMPT
                target = if (isAccept) TARGET_OK else TARGET_NOT_NOW
                section = CTA_SELECT
                params = bouncer.getBouncerDetails()
            }
        } else {
            mobileConfigV2Single.subscribeBy(
                onError = Logger::exception,
                onSuccess = {
                    trackingController.trackClick {
                        page = pageValue
                        section = SECTION_PUSH_PERMISSION_MODAL
                        target = if (isAccept) TARGET_NOTIFY_ME else TARGET_NOT_NOW
                        params = it.getMobileConfigQueryParams(useProtobufMobileConfig = false)
                    } }
            )
        }
    }

    /**
     * The two checks are independent ifs, not else-if: a bouncer matching both sends two
     * impressions, and one matching neither sends none. Only the control impression carries the
     * push-permission-modal section.
     */
    fun trackNotificationsAlertImpression(bouncer: NotificationsBouncerData) {
        if (bouncer.isSystemLikePrePromptVariant()) {
            trackingController.trackImpression {
                page = SYSTEM_LIKE_PROMPT
                params = bouncer.getBouncerDetails()
            }
        }
        if (bouncer.isSystemLikePrePromptControl()) {
            trackingController.trackImpression {
                page = SYSTEM_LIKE_PROMPT
                section = SECTION_PUSH_PERMISSION_MODAL
                params = bouncer.getBouncerDetails()
            }
        }
    }

    /**
     * The device permission dialog impression has a page and config params but no section or
     * target.
     */
    fun trackDeviceAllowNotificationsDialogImpression() {
        mobileConfigV2Single.subscribeBy(
            onError = Logger::exception,
            onSuccess = { data ->
                trackingController.trackImpression {
                    page = PAGE_APP_LAUNCH_PERMISSIONS
                    params = data.getMobileConfigQueryParams(useProtobufMobileConfig = false)
                }
            }
        )
    }

    /**
     * trackingParams is forwarded unchanged, including when null; unlike the impression, this
     * click does not consult mobile config.
     */
    fun trackDeviceAllowNotificationsDialogClick(isAllow: Boolean, trackingParams: Map<String, String?>?) {
        trackingController.trackClick {
            page = PAGE_APP_LAUNCH_PERMISSIONS
            section = SECTION_PUSH_PERMISSION_MODAL
            target = if (isAllow) TARGET_ALLOW else TARGET_DONT_ALLOW
            params = trackingParams
        }
    }

    /**
     * Records the marketing opt-in switch on the launch permissions page; isAllow = false yields
     * new_value "off".
     */
    fun trackMarketingToggle(isAllow: Boolean) {
        trackingController.trackClick {
            page = PAGE_APP_LAUNCH_PERMISSIONS
            section = SECTION_MARKETING
            target = TARGET_MARKETING_TOGGLE
            params = mapOf(PARAM_KEY_NEW_VALUE to if (isAllow) PARAM_VALUE_ON else PARAM_VALUE_OFF)
        }
    }

    /**
     * Public constants are the values callers pass as page, section or target; private ones are
     * only used by this class's own methods.
     */
    companion object {
        const val PAGE_EDIT_SAVED_SEARCH = "edit_saved_search"
        const val PAGE_SEARCH_LIST = "search_list"
        const val PAGE_SEARCH_MAP = "search_map"
        const val PAGE_ONBOARDING_FLOW = "onboarding_flow"
        const val PAGE_NEW_HOMES_FOR_YOU = "new_homes_for_you"
        const val PAGE_SAVED_SEARCH_CONFIRMATION = "saved_search_confirmation"
        private const val PAGE_TYPES_OF_NOTIFICATIONS = "types_of_notifications"
        private const val PAGE_APP_NOTIFICATIONS = "app_notifications"
        private const val PAGE_APP_LAUNCH_PERMISSIONS = "app_launch_permissions"
        const val SECTION_SAVED_SEARCHES = "saved_searches"
        const val SECTION_FAVORITES = "favorites"
        const val SECTION_RECOMMENDATIONS = "recommendations"
        const val SECTION_RENTAL_RECOMMENDATIONS = "rental_recommendations"
        const val SECTION_TOURS = "tours"
        private const val SECTION_NOTIFICATION_SETTINGS = "notifications_settings"
        private const val SECTION_PUSH_PERMISSION_REDIRECT = "push_permission_redirect"
        private const val SECTION_PUSH_PERMISSION_MODAL = "push_permission_modal"
        private const val SECTION_MARKETING = "marketing"
        private const val TARGET_APP_TOGGLE = "app_toggle"
        private const val TARGET_SETTINGS_BUTTON = "settings_button"
        const val TARGET_SAVED_SEARCH_TOGGLE = "saved_search_toggle"
        const val TARGET_FAVORITES_TOGGLE = "favorites_toggle"
        const val TARGET_RECOMMENDED_FOR_YOU_TOGGLE = "recommended_for_you_toggle"
        const val TARGET_TOUR_REMINDERS_TOGGLE = "tour_reminders_toggle"
        private const val TARGET_ALLOW = "allow"
        private const val TARGET_DONT_ALLOW = "dont_allow"
        private const val TARGET_MARKETING_TOGGLE = "marketing_toggle"
        private const val TARGET_NOT_NOW = "not_now"
        private const val TARGET_NOTIFY_ME = "notify_me"
        private const val TARGET_OK = "ok"
        private const val PARAM_KEY_SAVED_SEARCH_ID = "saved_search_id"
        private const val PARAM_KEY_NEW_VALUE = "new_value"
        private const val PARAM_VALUE_ON = "on"
        private const val PARAM_VALUE_OFF = "off"
        private const val OPT_IN_MESSAGE = "opt_in_message"
        const val ANDROID_PUSH_SYSTEM_LIKE_PROMPT = "android_push_system_like_prompt"
        const val CTA_SELECT = "cta_select"
        const val SYSTEM_LIKE_PROMPT = "system_like_prompt"
    }
}
