/*
 * Runs the alerts step of the onboarding flow. It saves the current search as soon as the view
 * exists, draws the email and push switches in Compose, and leaves the flow once a search saved
 * after the user's Next comes back. Back, Next and Skip arrive as events from the activity-scoped
 * flow view model. Next either starts the notification permission workflow or persists straight
 * away. AlertSettingsViewModel takes every switch and frequency change, and its Frequencies state
 * is copied back into fragmentVm's mobileNotificationEnabled and emailNotificationFrequency, which
 * Next and the screen read.
 */
package com.garraro.android.feature.onboarding.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.garraro.android.core.analytics.notifications.NotificationsTracker
import com.garraro.android.core.dagger.assistedViewModel
import com.garraro.android.core.model.AlertsFrequencyType
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.util.navigateSafe
import com.garraro.android.core.viewmodel.AlertSettingsViewModel
import com.garraro.android.feature.onboarding.compose.NotificationScreen
import com.garraro.android.feature.onboarding.viewmodels.AppOnboardingBpActivityFlowViewModel
import com.garraro.android.feature.onboarding.viewmodels.AppOnboardingBpActivitySearchViewModel
import com.garraro.android.feature.onboarding.viewmodels.AppOnboardingNotificationBpViewModel
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.feature.onboarding.databinding.AppOnboardingNotificationBpBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The Bp flow's alerts step (no file held this class: written from its callers, in the form of
 * AppOnboardingNotificationFragment, on AppOnboardingNotificationBpViewModel; AppOnboardingBpTracker has no
 * alerts events, so it tracks nothing).
 */
@AndroidEntryPoint
class AppOnboardingNotificationBpFragment : Hilt_AppOnboardingNotificationBpFragment() {

    /**
     * Builds fragmentVm from the activity's current search observable. Hilt injects it before the
     * view is created, so it is ready when the lazy view model is first read.
     */
    @Inject
    lateinit var fragmentVmFactory: AppOnboardingNotificationBpViewModel.Factory
    /**
     * Used only for the prompt impression sent on Next.
     */
    @Inject
    lateinit var notificationsTracker: NotificationsTracker

    private var binding by nullOnDestroy<AppOnboardingNotificationBpBinding>()

    /**
     * activityViewModels scopes these two to the host activity, so every step hosted there shares
     * the same progress and search state.
     */
    private val activityProgressVm: AppOnboardingBpActivityFlowViewModel by activityViewModels()
    private val activitySearchVm: AppOnboardingBpActivitySearchViewModel by activityViewModels()
    /**
     * Scoped to this fragment, unlike the two view models above.
     */
    private val alertSettingsViewModel: AlertSettingsViewModel by viewModels()
    /**
     * The lambda runs on first access, which is the page-load persistSearch in onViewCreated. From
     * then on the view model works on the search the earlier steps built in the activity's search
     * view model.
     */
    private val fragmentVm: AppOnboardingNotificationBpViewModel by assistedViewModel {
        fragmentVmFactory.create(activitySearchVm.currentSearchResultObservable)
    }

    /**
     * Same page name as the one sent with the notifications prompt impression.
     */
    override val trackingPageName: String
        get() = "onboarding_flow"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = AppOnboardingNotificationBpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Persist the search as soon as the view has been created.
        fragmentVm.persistSearch(AppOnboardingNotificationBpViewModel.NotificationActionOrigin.PAGE_LOAD)

        // Marks Notifications as the current screen, then subscribes with viewLifecycleOwner so
        // the observer is dropped with the view.
        activityProgressVm.updateScreen(AppOnboardingBpActivityFlowViewModel.AppOnboardingScreen.Notifications)
        activityProgressVm.event.observe(viewLifecycleOwner, ::onActivityProgressEvent)

        // initialise frequencies setting
        alertSettingsViewModel.initializeFrequencies(
            AlertsFrequencyType.INSTANT,
            fragmentVm.emailNotificationFrequency
        )
        // Only Frequencies states are applied, and a null frequency leaves the stored value
        // unchanged. For example, notificationFrequency NEVER sets mobileNotificationEnabled to
        // false, and INSTANT sets it to true.
        alertSettingsViewModel.state.observe(viewLifecycleOwner) { alertDialogState ->
            if (alertDialogState is AlertSettingsViewModel.State.Frequencies) {
                alertDialogState.notificationFrequency?.let {
                    fragmentVm.mobileNotificationEnabled = it == AlertsFrequencyType.INSTANT
                }
                alertDialogState.emailFrequency?.let {
                    fragmentVm.emailNotificationFrequency = it
                }
            }
        }

        // Render the view model state.
        fragmentVm.state.observe(viewLifecycleOwner, ::onFragmentState)

        // Subscribe to view model event.
        fragmentVm.events.observe(viewLifecycleOwner, ::onFragmentEvent)
    }

    private fun onActivityProgressEvent(event: AppOnboardingBpActivityFlowViewModel.Event) {
        when (event) {
            // Back returns to the search setup screen through the nav action.
            AppOnboardingBpActivityFlowViewModel.Event.Back -> {
                findNavController().navigateSafe(
                    AppOnboardingNotificationBpFragmentDirections.toBpAppOnboardingSearchSetUpFragment()
                )
            }

            // With a prompt due, the push switch maps to INSTANT or NEVER, the prompt impression
            // is sent, and the permission workflow starts with a callback that persists the
            // search. Otherwise the search is persisted at once. Either path produces a
            // USER-origin save, which onFragmentEvent turns into a finished exit.
            AppOnboardingBpActivityFlowViewModel.Event.Next -> {
                if (fragmentVm.shouldShowPrompt) {
                    val type = if (fragmentVm.mobileNotificationEnabled) {
                        AlertsFrequencyType.INSTANT
                    } else {
                        AlertsFrequencyType.NEVER
                    }
                    notificationsTracker.trackNotificationsPromptImpression("onboarding_flow")
                    alertSettingsViewModel.triggerNotificationPermissionWorkflow(type, {
                        // Persist the search to finish the onboarding flow
                        fragmentVm.persistSearch(AppOnboardingNotificationBpViewModel.NotificationActionOrigin.USER)
                    })

                    // Record that the prompt was shown
                    alertSettingsViewModel.setPromptShownTimeStamp()
                } else {
                    fragmentVm.persistSearch(AppOnboardingNotificationBpViewModel.NotificationActionOrigin.USER)
                }
            }

            // Skip exits as SKIPPED with no user-origin persist, so only the page-load save has
            // run.
            AppOnboardingBpActivityFlowViewModel.Event.Skip -> {
                activityProgressVm.exit(AppOnboardingBpActivityFlowViewModel.ExitType.SKIPPED)
            }
            else -> {}
        }
    }

    private fun onFragmentState(state: AppOnboardingNotificationBpViewModel.State) {
        when (state) {
            // Init, the only state, puts the Compose screen into the binding's view, built from
            // fragmentVm's values at that moment.
            AppOnboardingNotificationBpViewModel.State.Init,
            -> {
                binding.appOnboardingNotificationView.setContent {
                    BPRedfinTheme {
                        // Email shows as enabled for any frequency other than NEVER. Each toggle
                        // maps checked to INSTANT and unchecked to NEVER, and the change goes to
                        // alertSettingsViewModel; its Frequencies state flows back into fragmentVm
                        // through the observer in onViewCreated.
                        NotificationScreen(
                            text = fragmentVm.notificationMessage,
                            0,
                            boldEnd = fragmentVm.notificationMessageBoldTextEnd,
                            emailNotificationEnabled = fragmentVm.emailNotificationFrequency != AlertsFrequencyType.NEVER,
                            emailNotificationChange = { isChecked ->
                                val frequencyType =
                                    if (isChecked) AlertsFrequencyType.INSTANT else AlertsFrequencyType.NEVER
                                alertSettingsViewModel.respondToUserChangesEmailFrequency(
                                    frequencyType
                                )
                            },
                            mobileNotificationEnabled = fragmentVm.mobileNotificationEnabled,
                            mobileNotificationChange = { isChecked ->
                                val frequencyType =
                                    if (isChecked) AlertsFrequencyType.INSTANT else AlertsFrequencyType.NEVER
                                alertSettingsViewModel.updateNotificationFrequencyState(frequencyType)
                            },
                            showEmailNotification = fragmentVm.showEmailNotification,
                            showPushNotification = fragmentVm.showMobileNotification,
                            emailNotificationFrequencies = fragmentVm.emailNotificationFrequencies,
                            emailNotificationFrequencyChange = { frequency, _ ->
                                alertSettingsViewModel.respondToUserChangesEmailFrequency(
                                    frequency,
                                )
                            },
                            initialEmailNotificationFrequency = fragmentVm.emailNotificationFrequency,
                            titleResId = fragmentVm.notificationScreenTitle,
                        )
                    }
                }
            }
        }
    }

    /**
     * A PAGE_LOAD save does nothing here, so the step stays open. Only a USER save exits the flow
     * as FINISHED, passing along the saved queryId.
     */
    private fun onFragmentEvent(event: AppOnboardingNotificationBpViewModel.Event) {
        when (event) {
            is AppOnboardingNotificationBpViewModel.Event.SavedSearch -> {
                when (event.actionOrigin) {
                    AppOnboardingNotificationBpViewModel.NotificationActionOrigin.PAGE_LOAD -> {
                    }

                    AppOnboardingNotificationBpViewModel.NotificationActionOrigin.USER -> {
                        activityProgressVm.exit(
                            AppOnboardingBpActivityFlowViewModel.ExitType.FINISHED,
                            event.queryId,
                        )
                    }
                }
            }
        }
    }
}
