/*
 * Drives the push-notification prompt step of app onboarding by mapping the flow's progress events
 * onto the inherited opt-in events. It logs analytics clicks for skip and opt-in, and logs an
 * impression once at construction. The permission result is logged under a separate OS-settings
 * page. Each onboarding-flow event carries a source parameter derived from the current login and
 * saved-search state.
 */
package com.garraro.android.core.viewmodel.apponboarding

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.SavedSearchUseCase
import com.garraro.android.core.viewmodel.PushNotificationsOptInViewModel
import javax.inject.Inject

class AppOnboardingPushNotificationsOptInViewModel @Inject constructor(
    private val loginManager: LoginManager,
    private val savedSearchUseCase: SavedSearchUseCase
) : PushNotificationsOptInViewModel() {

    private val screenTrackingController = TrackingController { PAGE_NAME_ONBOARDING_FLOW }

    /**
     * Runs once per view model instance, so the impression's source reflects login state at
     * creation time.
     */
    init {
        screenTrackingController.trackImpression {
            section = SECTION_PUSH_PROMPT
            params = getBaseEventProperties()
        }
    }

    fun observeProgressVmEvent(event: AppOnboardingActivityProgressViewModel.Event) {
        when (event) {
            AppOnboardingActivityProgressViewModel.Event.Skip -> {
                screenTrackingController.trackClick {
                    section = SECTION_PUSH_PROMPT
                    target = TARGET_NOT_NOW
                    params = getBaseEventProperties()
                }
                updateEvent(PushNotificationsOptInViewModel.Event.Skip)
            }

            // Back is handled as a skip but, unlike the Skip branch, logs no click.
            AppOnboardingActivityProgressViewModel.Event.Back ->
                updateEvent(PushNotificationsOptInViewModel.Event.Skip)

            is AppOnboardingActivityProgressViewModel.Event.Exit -> return // do nothing

            AppOnboardingActivityProgressViewModel.Event.Next -> {
                screenTrackingController.trackClick {
                    section = SECTION_PUSH_PROMPT
                    target = TARGET_OPT_IN
                    params = getBaseEventProperties()
                }
                updateEvent(PushNotificationsOptInViewModel.Event.RequestPermission)
            }
        }
    }

    /**
     * The base class handles the result first, then a fresh controller logs it under the
     * OS-settings page; a null result counts as not granted and logs set_false.
     */
    override fun onPermissionResult(granted: Boolean?) {
        super.onPermissionResult(granted)
        TrackingController { PAGE_NAME_OS_SETTING }.trackClick {
            section = SECTION_NOTIFICATIONS_ENABLED
            target = if (granted == true) TARGET_SET_TRUE else TARGET_SET_FALSE
        }
    }

    private fun getBaseEventProperties(): Map<String, String> {
        // Branch order matters: a missing login is checked before isNewLogin, and saved searches
        // are consulted only for an existing login that is not new. For example, a returning
        // signed-in user with no saved search gets signed_in_no_ss, and one with a saved search
        // falls to the else branch.
        val source = when {
            loginManager.currentLogin == null -> "skipped_onboarding"
            loginManager.currentLogin?.isNewLogin == true -> "registration"
            !savedSearchUseCase.hasSavedSearch -> "signed_in_no_ss"
            else -> ""
        }
        return mapOf("source" to source)
    }

    companion object {
        const val PAGE_NAME_ONBOARDING_FLOW = "onboarding_flow"
        const val PAGE_NAME_OS_SETTING = "os_setting"
        const val SECTION_NOTIFICATIONS_ENABLED = "notifications_enabled"
        const val SECTION_PUSH_PROMPT = "push_prompt"
        const val TARGET_NOT_NOW = "not_now"
        const val TARGET_OPT_IN = "opt_in"
        const val TARGET_SET_FALSE = "set_false"
        const val TARGET_SET_TRUE = "set_true"
    }
}
