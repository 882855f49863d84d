/*
 * Runs the push-notification opt-in step of app onboarding by turning the shared onboarding
 * progress events into this screen's own events and sending click analytics. It also records the
 * OS permission answer. An impression is requested while the view model is being built. Every
 * event reads baseEventProperties again, so its "source" reflects the login and saved-search state
 * at that moment.
 */
package com.garraro.android.viewmodel.apponboarding

import com.garraro.android.analytics.TrackingController
import com.garraro.android.domain.LoginManager
import com.garraro.android.domain.SavedSearchUseCase
import com.garraro.android.viewmodel.PushNotificationsOptInViewModel
import javax.inject.Inject

class AppOnboardingPushNotificationsOptInViewModel @Inject constructor(
    private val loginManager: LoginManager,
    private val savedSearchUseCase: SavedSearchUseCase
) : PushNotificationsOptInViewModel() {

    /**
     * Reading baseEventProperties during construction works even though it is declared later,
     * because it is a getter with no backing field and only reads constructor parameters.
     */
    private val screenTrackingController = TrackingController {
        PAGE_NAME_ONBOARDING_FLOW
    }.apply {
        // Send impression when page loads
        trackImpression {
            setSection(SECTION_PUSH_PROMPT)
            setParams(baseEventProperties)
        }
    }

    /**
     * Lets the activity-level events of [AppOnboardingActivityProgressViewModel]
     * drive this screen and its analytics.
     */
    fun observeProgressVmEvent(event: AppOnboardingActivityProgressViewModel.Event) {
        when (event) {
            AppOnboardingActivityProgressViewModel.Event.Skip -> {
                screenTrackingController.trackClick {
                    setSection(SECTION_PUSH_PROMPT)
                    setTarget(TARGET_NOT_NOW)
                    setParams(baseEventProperties)
                }
                updateEvent(Event.Skip)
            }

            // Unlike Skip, this path sends no click event.
            AppOnboardingActivityProgressViewModel.Event.Back -> {
                // No further back, just skip to the next page
                updateEvent(Event.Skip)
            }

            is AppOnboardingActivityProgressViewModel.Event.Exit -> {
                // Nothing to do
            }

            // Records the opt-in click before asking the screen to request the OS permission.
            AppOnboardingActivityProgressViewModel.Event.Next -> {
                screenTrackingController.trackClick {
                    setSection(SECTION_PUSH_PROMPT)
                    setTarget(TARGET_OPT_IN)
                    setParams(baseEventProperties)
                }
                updateEvent(Event.RequestPermission)
            }
        }
    }

    /**
     * The base class handles the result first. A null result is tracked the same as a denial, as
     * set_false.
     */
    override fun onPermissionResult(granted: Boolean?) {
        super.onPermissionResult(granted)

        // Tracking of selected option from the OS settings
        TrackingController {
            PAGE_NAME_OS_SETTING
        }.trackClick {
            setSection(SECTION_NOTIFICATIONS_ENABLED)
            setTarget(if (granted == true) TARGET_SET_TRUE else TARGET_SET_FALSE)
        }
    }

    companion object {
        const val PAGE_NAME_ONBOARDING_FLOW = "onboarding_flow"
        const val SECTION_PUSH_PROMPT = "push_prompt"
        const val TARGET_NOT_NOW = "not_now"
        const val TARGET_OPT_IN = "opt_in"

        const val PAGE_NAME_OS_SETTING = "os_setting"
        const val SECTION_NOTIFICATIONS_ENABLED = "notifications_enabled"
        const val TARGET_SET_TRUE = "set_true"
        const val TARGET_SET_FALSE = "set_false"
    }

    /**
     * The branches are checked in order. For example, a returning user with no saved search gets
     * "signed_in_no_ss", while a brand-new login gets "registration" whatever its saved searches.
     */
    private val baseEventProperties: Map<String, String>
        get() = mapOf(
            "source" to when {
                loginManager.currentLogin == null -> "skipped_onboarding"
                loginManager.currentLogin?.isNewLogin == true -> "registration"
                savedSearchUseCase.hasSavedSearch.not() -> "signed_in_no_ss"
                else -> ""
            }
        )
}
