/*
 * Records analytics click and impression events for notification settings screens, push permission
 * prompts and the marketing opt-in toggle. Each public method builds one event through the shared
 * TrackingController by setting page, section, target and params inside a builder lambda. Toggle
 * events encode their new state as "on" or "off" under a single "new_value" param. The prompt and
 * device-dialog impression methods, and the prompt click method, first subscribe to the mobile
 * config Single and attach its query params. Those events are sent only once the Single emits; if
 * it errors, the error is logged and no event is sent.
 */
package com.garraro.android.analytics.notifications

import com.garraro.android.analytics.TrackingController
import com.garraro.android.logging.Logger
import com.garraro.android.mobileConfig.MobileConfigUseCase
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject

/**
 * The class keeps no mutable state, so its methods can be called in any order.
 */
class NotificationsTracker @Inject constructor(mobileConfigUseCase: MobileConfigUseCase) {

    companion object {
        /**
         * The public names are visible to other code, which can pass them as the pageValue,
         * sectionValue or targetValue arguments below. Inside this class, only
         * PAGE_EDIT_SAVED_SEARCH is used directly.
         */
        const val PAGE_EDIT_SAVED_SEARCH = "edit_saved_search"

        const val SECTION_FAVORITES = "favorites"
        const val TARGET_FAVORITES_TOGGLE = "favorites_toggle"

        const val SECTION_TOURS = "tours"
        const val TARGET_TOUR_REMINDERS_TOGGLE = "tour_reminders_toggle"
        const val SECTION_SAVED_SEARCHES = "saved_searches"
        const val TARGET_SAVED_SEARCH_TOGGLE = "saved_search_toggle"
        const val PAGE_NEW_HOMES_FOR_YOU = "new_homes_for_you"
        const val PAGE_ONBOARDING_FLOW = "onboarding_flow"

        const val PAGE_SEARCH_MAP = "search_map"
        const val PAGE_SAVED_SEARCH_CONFIRMATION = "saved_search_confirmation"
        const val SECTION_RECOMMENDATIONS = "recommendations"
        const val TARGET_RECOMMENDED_FOR_YOU_TOGGLE = "recommended_for_you_toggle"
        const val SECTION_RENTAL_RECOMMENDATIONS = "rental_recommendations"

        /**
         * The private names are used only by the fixed-value methods of this class.
         */
        private const val PAGE_TYPES_OF_NOTIFICATIONS = "types_of_notifications"

        private const val PAGE_APP_NOTIFICATIONS = "app_notifications"
        private const val SECTION_PUSH_PERMISSION_REDIRECT = "push_permission_redirect"
        private const val SECTION_NOTIFICATION_SETTINGS = "notifications_settings"
        private const val TARGET_APP_TOGGLE = "app_toggle"
        private const val TARGET_SETTINGS_BUTTON = "settings_button"

        private const val PAGE_APP_LAUNCH_PERMISSIONS = "app_launch_permissions"
        private const val SECTION_MARKETING = "marketing"
        private const val TARGET_MARKETING_TOGGLE = "marketing_toggle"

        private const val SECTION_PUSH_PERMISSION_MODAL = "push_permission_modal"
        private const val TARGET_NOTIFY_ME = "notify_me"
        private const val TARGET_NOT_NOW = "not_now"
        private const val TARGET_ALLOW = "allow"
        private const val TARGET_DONT_ALLOW = "dont_allow"

        private const val OPT_IN_MESSAGE = "opt_in_message"

        /**
         * These keys are the only param keys this class builds itself. Prompt events take their
         * params from the mobile config instead.
         */
        private const val PARAM_KEY_NEW_VALUE = "new_value"
        private const val PARAM_KEY_SAVED_SEARCH_ID = "saved_search_id"

        private const val PARAM_VALUE_ON = "on"
        private const val PARAM_VALUE_OFF = "off"
    }

    /**
     * The pageName supplier returns an empty string. Every method sets its page explicitly on each
     * event rather than relying on this supplier.
     */
    private val trackingController = TrackingController(pageName = { "" })
    /**
     * The Single is obtained once at construction and shared. Each prompt-tracking call subscribes
     * to it again.
     */
    private val mobileConfigV2Single = mobileConfigUseCase.getCurrentMobileConfig()

    fun trackEditSearchNotificationsToggle(isOn: Boolean) {
        trackingController.trackClick {
            setPage(PAGE_EDIT_SAVED_SEARCH)
            setSection(SECTION_NOTIFICATION_SETTINGS)
            setTarget(TARGET_APP_TOGGLE)
            // For example, isOn = true yields params {new_value=on}, and false yields
            // {new_value=off}.
            setParams(mapOf(PARAM_KEY_NEW_VALUE to if (isOn) PARAM_VALUE_ON else PARAM_VALUE_OFF))
        }
    }

    fun trackNotificationsDialogImpression() {
        trackingController.trackImpression {
            setPage(PAGE_APP_NOTIFICATIONS)
            setSection(SECTION_PUSH_PERMISSION_REDIRECT)
        }
    }

    fun trackNotificationsDialogClick() {
        trackingController.trackClick {
            setPage(PAGE_APP_NOTIFICATIONS)
            setSection(SECTION_PUSH_PERMISSION_REDIRECT)
            setTarget(TARGET_SETTINGS_BUTTON)
        }
    }

    /**
     * The page is fixed to app_notifications, while section and target come from the caller, so a
     * single method covers every toggle on that page.
     */
    fun trackNotificationsToggle(sectionValue: String, targetValue: String, isOn: Boolean) {
        trackingController.trackClick {
            setPage(PAGE_APP_NOTIFICATIONS)
            setSection(sectionValue)
            setTarget(targetValue)
            setParams(mapOf(PARAM_KEY_NEW_VALUE to if (isOn) PARAM_VALUE_ON else PARAM_VALUE_OFF))
        }
    }

    fun trackListingNotificationsToggle(
        sectionValue: String,
        targetValue: String,
        savedSearchId: String,
        isOn: Boolean
    ) {
        trackingController.trackClick {
            setPage(PAGE_APP_NOTIFICATIONS)
            setSection(sectionValue)
            setTarget(targetValue)
            // The saved search id is sent alongside new_value, e.g. {saved_search_id=<id>,
            // new_value=on}. The id string is passed through unchanged.
            setParams(
                mapOf(
                    PARAM_KEY_SAVED_SEARCH_ID to savedSearchId,
                    PARAM_KEY_NEW_VALUE to if (isOn) PARAM_VALUE_ON else PARAM_VALUE_OFF
                )
            )
        }
    }

    /**
     * This works like trackNotificationsToggle but reports under the types_of_notifications page.
     */
    fun trackTypesOfNotificationsToggle(sectionValue: String, targetValue: String, isOn: Boolean) {
        trackingController.trackClick {
            setPage(PAGE_TYPES_OF_NOTIFICATIONS)
            setSection(sectionValue)
            setTarget(targetValue)
            setParams(mapOf(PARAM_KEY_NEW_VALUE to if (isOn) PARAM_VALUE_ON else PARAM_VALUE_OFF))
        }
    }

    fun trackNotificationsPromptImpression(pageValue: String) {
        // The impression is built inside the success callback, so it is delayed until the config
        // emits. On error, Logger.exception receives the throwable and nothing is tracked.
        mobileConfigV2Single.subscribeBy(onError = Logger::exception) { mobileConfigV2 ->
            trackingController.trackImpression {
                setPage(pageValue)
                setSection(SECTION_PUSH_PERMISSION_MODAL)
                setParams(mobileConfigV2.getMobileConfigQueryParams(false))
            }
        }
    }

    fun trackRentalNotificationsPromptImpression(pageValue: String) {
        mobileConfigV2Single.subscribeBy(onError = Logger::exception) { mobileConfigV2 ->
            trackingController.trackImpression {
                setPage(pageValue)
                // This shares the push-modal prompt flow but reports under the opt_in_message
                // section instead.
                setSection(OPT_IN_MESSAGE)
                setParams(mobileConfigV2.getMobileConfigQueryParams(false))
            }
        }
    }

    fun trackNotificationsPromptClick(pageValue: String, isAccept: Boolean) {
        mobileConfigV2Single.subscribeBy(onError = Logger::exception) { mobileConfigV2 ->
            trackingController.trackClick {
                setPage(pageValue)
                setSection(SECTION_PUSH_PERMISSION_MODAL)
                // isAccept = true reports target notify_me; false reports not_now.
                setTarget(if (isAccept) TARGET_NOTIFY_ME else TARGET_NOT_NOW)
                setParams(mobileConfigV2.getMobileConfigQueryParams(false))
            }
        }
    }

    /**
     * Unlike the matching click, this impression sets no section, and its params come only from
     * the mobile config.
     */
    fun trackDeviceAllowNotificationsDialogImpression() {
        mobileConfigV2Single.subscribeBy(onError = Logger::exception) { mobileConfigV2 ->
            trackingController.trackImpression {
                setPage(PAGE_APP_LAUNCH_PERMISSIONS)
                setParams(mobileConfigV2.getMobileConfigQueryParams(false))
            }
        }
    }

    /**
     * This event is sent synchronously without mobile config params, unlike the impression for the
     * same dialog. isAllow selects allow or dont_allow.
     */
    fun trackDeviceAllowNotificationsDialogClick(isAllow: Boolean) {
        trackingController.trackClick {
            setPage(PAGE_APP_LAUNCH_PERMISSIONS)
            setSection(SECTION_PUSH_PERMISSION_MODAL)
            setTarget(if (isAllow) TARGET_ALLOW else TARGET_DONT_ALLOW)
        }
    }

    /**
     * The marketing toggle reuses the app launch permissions page, with isAllow mapped to on or
     * off under new_value.
     */
    fun trackMarketingToggle(isAllow: Boolean) {
        trackingController.trackClick {
            setPage(PAGE_APP_LAUNCH_PERMISSIONS)
            setSection(SECTION_MARKETING)
            setTarget(TARGET_MARKETING_TOGGLE)
            setParams(mapOf(PARAM_KEY_NEW_VALUE to if (isAllow) PARAM_VALUE_ON else PARAM_VALUE_OFF))
        }
    }
}
