/*
 * Sends analytics for the onboarding push-notification prompt and turns the onboarding activity's
 * progress events into opt-in actions on the base class. An impression is tracked when the view
 * model is created. Next and Skip track a click and then call updateEvent. The OS permission
 * answer is tracked under a separate page. Prompt events carry a source parameter derived from
 * login and saved-search state.
 */
package com.garraro.android.feature.onboarding.viewmodels.apponboarding

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.SavedSearchUseCase
import com.garraro.android.core.viewmodel.PushNotificationsOptInViewModel
import javax.inject.Inject

class AppOnboardingPushNotificationsOptInViewModel @Inject constructor(
    private val loginManager: LoginManager,
    private val savedSearchUseCase: SavedSearchUseCase,
) : PushNotificationsOptInViewModel() {

    companion object {
        const val SECTION_PUSH_PROMPT = "push_prompt"
        const val SECTION_NOTIFICATIONS_ENABLED = "notifications_enabled"
        const val TARGET_OPT_IN = "opt_in"
        const val TARGET_NOT_NOW = "not_now"
        const val TARGET_SET_TRUE = "set_true"
        const val TARGET_SET_FALSE = "set_false"

        const val PAGE_NAME_ONBOARDING_FLOW = "onboarding_flow"
        const val PAGE_NAME_OS_SETTING = "os_setting"
    }

    /**
     * Reused for the impression and both prompt clicks, all under the onboarding flow page.
     */
    private val screenTrackingController =
        TrackingController {
            PAGE_NAME_ONBOARDING_FLOW
        }

    /**
     * Runs at construction, so the impression is recorded once per instance, with source read from
     * login state at that moment.
     */
    init {
        screenTrackingController.trackImpression {
            setSection(SECTION_PUSH_PROMPT)
            setParams(getBaseEventProperties())
        }
    }

    /**
     * Back and Skip both end in Event.Skip, but only Skip is tracked as a not-now click; Exit does
     * nothing.
     */
    fun observeProgressVmEvent(event: AppOnboardingActivityProgressViewModel.Event) {
        when (event) {
            AppOnboardingActivityProgressViewModel.Event.Skip -> {
                screenTrackingController.trackClick {
                    setSection(SECTION_PUSH_PROMPT)
                    setTarget(TARGET_NOT_NOW)
                    setParams(getBaseEventProperties())
                }
                updateEvent(Event.Skip)
            }
            AppOnboardingActivityProgressViewModel.Event.Back -> {
                updateEvent(Event.Skip)
            }
            is AppOnboardingActivityProgressViewModel.Event.Exit -> {}
            AppOnboardingActivityProgressViewModel.Event.Next -> {
                screenTrackingController.trackClick {
                    setSection(SECTION_PUSH_PROMPT)
                    setTarget(TARGET_OPT_IN)
                    setParams(getBaseEventProperties())
                }
                updateEvent(Event.RequestPermission)
            }
        }
    }

    /**
     * Calls the base class first, then tracks the answer on the OS setting page; a null result is
     * logged as set_false, the same as a denial.
     */
    override fun onPermissionResult(granted: Boolean?) {
        super.onPermissionResult(granted)
        TrackingController {
            PAGE_NAME_OS_SETTING
        }.trackClick {
            setSection(SECTION_NOTIFICATIONS_ENABLED)
            setTarget(
                if (granted == true) {
                    TARGET_SET_TRUE
                } else {
                    TARGET_SET_FALSE
                }
            )
        }
    }

    /**
     * The first matching case wins. No login gives skipped_onboarding, a new login gives
     * registration, and a returning login without a saved search gives signed_in_no_ss. A
     * returning login with a saved search gives an empty string. The map always holds exactly one
     * source key.
     */
    private fun getBaseEventProperties(): Map<String, String> {
        val source = when {
            loginManager.currentLogin == null -> {
                "skipped_onboarding"
            }
            loginManager.currentLogin?.isNewLogin == true -> {
                "registration"
            }
            !savedSearchUseCase.hasSavedSearch -> {
                "signed_in_no_ss"
            }
            else -> ""
        }

        return mapOf(
            "source" to source
        )
    }
}
