/*
 * Runs the onboarding step where the user picks email and in-app alert settings, shown as a
 * Compose screen inside a view-binding layout. On view creation the search is saved once with
 * PAGE_LOAD origin, the alert frequencies are seeded, and three LiveData streams are observed for
 * the life of the view. AlertSettingsViewModel changes are copied into the fragment's own view
 * model, and its Init state draws the screen from those values. A Next event from the shared
 * progress view model saves again with USER origin. The SavedSearch event that follows ends the
 * flow as FINISHED for USER, while for PAGE_LOAD it only sends tracking.
 */
package com.garraro.android.core.fragment.apponboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import com.garraro.android.core.activity.apponboarding.AppOnboardingActivity
import com.garraro.android.core.analytics.apponboarding.AppOnboardingTracker
import com.garraro.android.core.analytics.notifications.NotificationsTracker
import com.garraro.android.core.compose.apponboarding.NotificationScreen
import com.garraro.android.core.databinding.AppOnboardingNotificationBinding
import com.garraro.android.core.model.AlertsFrequencyType
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.util.navigateSafe
import com.garraro.android.core.viewmodel.AlertSettingsViewModel
import com.garraro.android.core.viewmodel.apponboarding.AppOnboardingActivityLoginViewModel
import com.garraro.android.core.viewmodel.apponboarding.AppOnboardingActivityProgressViewModel
import com.garraro.android.core.viewmodel.apponboarding.AppOnboardingActivitySearchViewModel
import com.garraro.android.core.viewmodel.apponboarding.AppOnboardingNotificationViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt fills the factory and tracker fields before the fragment's lifecycle callbacks run, so the
 * lateinit fields are ready by onViewCreated.
 */
@AndroidEntryPoint
class AppOnboardingNotificationFragment : Hilt_AppOnboardingNotificationFragment() {

    @Inject
    lateinit var fragmentVmFactory: AppOnboardingNotificationViewModel.Factory

    @Inject
    lateinit var notificationsTracker: NotificationsTracker

    /**
     * Set in onCreateView and read only from view callbacks and observers bound to
     * viewLifecycleOwner.
     */
    private var binding by nullOnDestroy<AppOnboardingNotificationBinding>()

    /**
     * Resolved on first use from the host activity. It is null when the host is not an
     * AppOnboardingActivity, which is why every tracking call below uses a safe call.
     */
    private val appOnboardingTracker: AppOnboardingTracker? by lazy {
        (activity as? AppOnboardingActivity)?.appOnboardingTracker
    }

    /**
     * Activity-scoped view models are shared with the other onboarding steps, while
     * alertSettingsViewModel is scoped to this fragment alone.
     */
    private val activityProgressVm: AppOnboardingActivityProgressViewModel by activityViewModels()
    private val activitySearchVm: AppOnboardingActivitySearchViewModel by activityViewModels()
    private val alertSettingsViewModel: AlertSettingsViewModel by viewModels() // Create the alertSettingsViewModel using Hilt's default factory
    private val activityLoginVm: AppOnboardingActivityLoginViewModel by activityViewModels()

    /**
     * A custom factory is needed because this view model takes the activity's current search
     * result stream as a constructor argument.
     */
    private val fragmentVm by viewModels<AppOnboardingNotificationViewModel> {
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                // Only the search result stream is handed to the injected factory; the key and
                // SavedStateHandle go unused.
                return fragmentVmFactory.create(
                    activitySearchVm.currentSearchResultObservable
                ) as T
            }
        }
    }

    override fun getTrackingPageName() = "onboarding_flow"


    private fun onActivityProgressEvent(event: AppOnboardingActivityProgressViewModel.Event) {
        when (event) {
            AppOnboardingActivityProgressViewModel.Event.Next -> {
                // save user choices if needed
                if (fragmentVm.shouldShowPrompt) {
                    // The mobile toggle maps to INSTANT when on and NEVER when off. That value is
                    // passed to the permission workflow.
                    val frequencyType =
                        if (fragmentVm.getMobileNotificationEnabled()) AlertsFrequencyType.INSTANT else AlertsFrequencyType.NEVER
                    notificationsTracker.trackNotificationsPromptImpression("onboarding_flow")

                    // persistSearch runs only from the success block here. If the workflow never
                    // reports success, no USER save happens and the flow does not exit.
                    alertSettingsViewModel.triggerNotificationPermissionWorkflow(
                        frequencyType,
                        blockToRunOnSuccess = {
                            fragmentVm.persistSearch(AppOnboardingNotificationViewModel.NotificationActionOrigin.USER)
                        }
                    )
                    // The timestamp is set right after the workflow starts, not inside the success
                    // block.
                    alertSettingsViewModel.setPromptShownTimeStamp()
                } else {
                    fragmentVm.persistSearch(AppOnboardingNotificationViewModel.NotificationActionOrigin.USER)
                }
            }

            AppOnboardingActivityProgressViewModel.Event.Back -> {
                // Back always returns to the bed/bath filter step through the navigation graph
                // action.
                findNavController().navigateSafe(
                    AppOnboardingNotificationFragmentDirections.toAppOnboardingBedBathFilterFragment()
                )
            }

            AppOnboardingActivityProgressViewModel.Event.Skip -> {
                // Skip exits without a USER save, so only the PAGE_LOAD save from onViewCreated
                // has taken place.
                activityProgressVm.exit(exitType = AppOnboardingActivityProgressViewModel.ExitType.SKIPPED)
            }

            is AppOnboardingActivityProgressViewModel.Event.Exit -> {
            }
        }
    }

    /**
     * Init is the only state handled. It replaces the Compose content, reading the current values
     * from fragmentVm each time.
     */
    private fun onFragmentState(state: AppOnboardingNotificationViewModel.State) {
        when (state) {
            AppOnboardingNotificationViewModel.State.Init -> {
                binding.appOnboardingNotificationView.setContent {
                    NotificationScreen(
                        notificationMessage = fragmentVm.notificationMessage,
                        maxBoldLength = 0,
                        notificationMessageBoldTextEnd = fragmentVm.notificationMessageBoldTextEnd,
                        emailNotificationEnabled = fragmentVm.emailNotificationFrequency != AlertsFrequencyType.NEVER,
                        onNotificationEmailToggle = { isChecked ->
                            appOnboardingTracker?.trackEmailToggleClick(
                                isChecked
                            )
                            val frequencyType = if (isChecked) {
                                // The email switch can only choose INSTANT or NEVER. The result
                                // flows back through the alert settings observer into fragmentVm.
                                AlertsFrequencyType.INSTANT
                            } else {
                                AlertsFrequencyType.NEVER
                            }
                            alertSettingsViewModel.respondToUserChangesEmailFrequency(
                                frequencyType
                            )
                        },
                        mobileNotificationEnabled = fragmentVm.getMobileNotificationEnabled(),
                        onNotificationAppToggle = { isChecked ->
                            appOnboardingTracker?.trackAppToggleClick(
                                isChecked
                            )
                            val frequencyType = if (isChecked) {
                                AlertsFrequencyType.INSTANT
                            } else {
                                AlertsFrequencyType.NEVER
                            }
                            alertSettingsViewModel.updateNotificationFrequencyState(
                                frequencyType
                            )
                        },
                        showEmailNotification = fragmentVm.showEmailNotification,
                        showMobileNotification = fragmentVm.showMobileNotification,
                        emailNotificationFrequencies = fragmentVm.emailNotificationFrequencies,
                        onNotificationFrequencyItemClick = { frequencyType, _ ->
                            if (frequencyType == AlertsFrequencyType.DAILY) {
                                // Only DAILY and INSTANT are tracked. Every chosen frequency,
                                // including untracked ones, is still forwarded.
                                appOnboardingTracker?.trackDailyButtonClick()
                            }
                            if (frequencyType == AlertsFrequencyType.INSTANT) {
                                appOnboardingTracker?.trackInstantButtonClick()
                            }
                            alertSettingsViewModel.respondToUserChangesEmailFrequency(
                                frequencyType
                            )
                        },
                        selectedFrequency = fragmentVm.emailNotificationFrequency
                    )
                }
            }
        }
    }

    private fun onFragmentEvent(event: AppOnboardingNotificationViewModel.Event) {
        when (event) {
            is AppOnboardingNotificationViewModel.Event.SavedSearch -> {
                // The origin tells apart the save made on page load from the one made when the
                // user taps Next.
                when (event.actionOrigin) {
                    AppOnboardingNotificationViewModel.NotificationActionOrigin.USER -> {
                        // Only a user-driven save ends the onboarding flow as FINISHED.
                        activityProgressVm.exit(exitType = AppOnboardingActivityProgressViewModel.ExitType.FINISHED)
                    }

                    AppOnboardingNotificationViewModel.NotificationActionOrigin.PAGE_LOAD -> {
                        // The search ID sent here is the last used business market ID turned into
                        // a string.
                        appOnboardingTracker?.trackSaveSearchCreatedClick(
                            isNewAccount = activityLoginVm.newLogin,
                            savedSearchId = activitySearchVm.getLastUsedBusinessMarketId().toString()
                        )
                    }
                }
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The parent is not attached here because the fragment manager adds the returned root
        // itself.
        binding = AppOnboardingNotificationBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appOnboardingTracker?.trackNotificationsImpression()

        // The search is saved as soon as the page appears, before any choice. Tapping Next saves
        // it again with USER origin.
        fragmentVm.persistSearch(AppOnboardingNotificationViewModel.NotificationActionOrigin.PAGE_LOAD)

        binding.appOnboardNotificationTitle.text = fragmentVm.getNotificationScreenTitle()
        activityProgressVm.updateScreen(AppOnboardingActivityProgressViewModel.AppOnboardingScreen.Notifications)
        // Observers tied to viewLifecycleOwner stop when the view is destroyed and are added again
        // if the view is recreated.
        activityProgressVm.event.observe(viewLifecycleOwner) { event -> onActivityProgressEvent(event) }
        val emailNotificationFrequency = fragmentVm.emailNotificationFrequency
        // Mobile notifications always start at INSTANT, while email starts from the frequency
        // already held by fragmentVm.
        alertSettingsViewModel.initializeFrequencies(
            AlertsFrequencyType.INSTANT,
            emailNotificationFrequency
        )

        alertSettingsViewModel.state.observe(viewLifecycleOwner) { observedState ->
            if (observedState is AlertSettingsViewModel.State.Frequencies) {
                // A null frequency leaves the previous value unchanged. Only INSTANT counts as
                // mobile enabled, so any other value sets it to false.
                observedState.notificationFrequency?.let { notificationFrequency ->
                    if (notificationFrequency == AlertsFrequencyType.INSTANT) {
                        fragmentVm.setMobileNotificationEnabled(true)
                    } else {
                        fragmentVm.setMobileNotificationEnabled(false)
                    }
                }
                // The email frequency is copied as given, so the switch and the frequency selector
                // read the same value on the next render.
                observedState.emailFrequency?.let { emailNotificationFrequency ->
                    fragmentVm.setEmailNotificationFrequency(emailNotificationFrequency)
                }
            }
        }

        fragmentVm.state.observe(viewLifecycleOwner) { state -> onFragmentState(state) }
        // SavedSearch events from both save calls arrive here and are routed by origin in
        // onFragmentEvent.
        fragmentVm.events.observe(viewLifecycleOwner) { event -> onFragmentEvent(event) }
    }
}
