/*
 * Tracks the Bp onboarding flow's push-notification prompt and turns the flow's navigation events
 * into this screen's own events. The impression is logged once when the view model is built. The
 * flow's Skip and Next are logged as prompt clicks and become Skip and RequestPermission. Back
 * becomes Skip with no click logged. The permission result is then logged under a separate
 * OS-setting page.
 */
package com.garraro.android.feature.onboarding.viewmodels

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.SavedSearchUseCase
import com.garraro.android.core.viewmodel.PushNotificationsOptInViewModel
import javax.inject.Inject

/**
 * The Bp flow's push opt-in (no file held this class, only its Hilt files: written in the form of
 * AppOnboardingPushNotificationsOptInViewModel, on the Bp flow's events).
 *
 * Every event here carries a "source" param worked out at the moment of tracking, so it reflects
 * the login state at the time of the click, not at creation.
 */
class AppOnboardingPushNotificationsOptInBpViewModel @Inject constructor(
    private val loginManager: LoginManager,
    private val savedSearchUseCase: SavedSearchUseCase,
) : PushNotificationsOptInViewModel() {

    /**
     * Shared by the impression and both prompt clicks. The page name is passed as a lambda, so it
     * is read each time an event is tracked.
     */
    private val screenTrackingController = TrackingController(pageNameProvider = { PAGE_NAME_ONBOARDING_FLOW })

    /**
     * Runs once per instance, so a screen that reuses this view model logs no second impression.
     */
    init {
        screenTrackingController.trackImpression {
            section(SECTION_PUSH_PROMPT)
            params(getBaseEventProperties())
        }
    }

    fun observeProgressVmEvent(event: AppOnboardingBpActivityFlowViewModel.Event) {
        when (event) {
            AppOnboardingBpActivityFlowViewModel.Event.Skip -> {
                screenTrackingController.trackClick {
                    section(SECTION_PUSH_PROMPT)
                    target(TARGET_NOT_NOW)
                    params(getBaseEventProperties())
                }
                updateEvent(Event.Skip)
            }

            // Leaves the prompt the same way as Skip, but logs no not-now click.
            AppOnboardingBpActivityFlowViewModel.Event.Back -> {
                updateEvent(Event.Skip)
            }

            AppOnboardingBpActivityFlowViewModel.Event.Next -> {
                screenTrackingController.trackClick {
                    section(SECTION_PUSH_PROMPT)
                    target(TARGET_OPT_IN)
                    params(getBaseEventProperties())
                }
                updateEvent(Event.RequestPermission)
            }

            else -> Unit
        }
    }

    /**
     * The base class handles the result first. The click is then logged on a new controller under
     * the OS-setting page, without the source param. A null result is logged as set_false, because
     * only true gives set_true.
     */
    override fun onPermissionResult(granted: Boolean?) {
        super.onPermissionResult(granted)
        TrackingController(pageNameProvider = { PAGE_NAME_OS_SETTING }).trackClick {
            section(SECTION_NOTIFICATIONS_ENABLED)
            target(if (granted == true) TARGET_SET_TRUE else TARGET_SET_FALSE)
        }
    }

    /**
     * No login gives skipped_onboarding. A login marked new gives registration even when saved
     * searches exist, because that check comes first. An older login with no saved search gives
     * signed_in_no_ss.
     */
    private fun getBaseEventProperties(): Map<String, String> {
        return mapOf(
            "source" to if (loginManager.currentLogin == null) {
                "skipped_onboarding"
            } else {
                val currentLogin = loginManager.currentLogin
                if (currentLogin?.isNewLogin == true) {
                    "registration"
                } else if (!savedSearchUseCase.hasSavedSearch) {
                    "signed_in_no_ss"
                } else {
                    ""
                }
            }
        )
    }

    companion object {
        const val PAGE_NAME_ONBOARDING_FLOW = "onboarding_flow"
        const val PAGE_NAME_OS_SETTING = "os_setting"

        const val SECTION_PUSH_PROMPT = "push_prompt"

        const val SECTION_NOTIFICATIONS_ENABLED = "notifications_enabled"
        const val TARGET_OPT_IN = "opt_in"
        const val TARGET_NOT_NOW = "not_now"
        const val TARGET_SET_TRUE = "set_true"
        const val TARGET_SET_FALSE = "set_false"
    }
}
