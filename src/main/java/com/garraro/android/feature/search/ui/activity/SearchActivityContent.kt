/*
 * Renders the search screen's Compose content for SearchActivity as a Box that holds
 * SearchActivityScreen plus at most one onboarding half-sheet. The screen gets its saved-search
 * ids and welcome-back flag from the activity's intent extras. Which sheet appears is chosen from
 * the two SaveSearchBottomSheetState values, and the save-search sheet is checked first, so it
 * wins if both are visible. Every callback is built with remember, keyed on the activity and on
 * the sheet state where the callback reads it, and forwards to the activity, its
 * searchDisplayViewModel or its appOnboardingTracker.
 */
package com.garraro.android.feature.search.ui.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.garraro.android.core.feature.feed.FeedBadgeStore
import com.garraro.android.core.util.BadgeFormatter
import com.garraro.android.feature.search.ui.activity.compose.NotificationFrequency
import com.garraro.android.feature.search.ui.activity.compose.OnboardingNotificationScreenBp
import com.garraro.android.feature.search.ui.activity.compose.OnboardingSaveSearchHalfSheetBp
import com.garraro.android.feature.search.ui.activity.compose.SaveSearchBottomSheetState
import com.garraro.android.feature.search.ui.activity.compose.SearchActivityScreen
import com.garraro.android.uikit.blueprint.colorTheme

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The class itself is the composable content lambda, so callers render it by invoking the
 * instance. The constructor fixes the feature flag, the coroutine scope and both sheet states for
 * the instance's lifetime.
 */
internal class SearchActivityContent(
    private val activity: SearchActivity,
    private val isSaveSearchEnabled: Boolean,
    private val coroutineScope: CoroutineScope,
    private val onboardingSaveSearchSheetState: SaveSearchBottomSheetState,
    private val onboardingNotificationSheetState: SaveSearchBottomSheetState
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Box(
            modifier = Modifier.background(colorTheme.colorBackgroundPrimary),
            contentAlignment = Alignment.TopStart
        ) {
            // Bundle.getLong returns 0 for a missing key, not null. So these Long? values are null
            // only when the intent has no extras at all, and a bundle without the key yields 0.
            val savedSearchQueryId: Long? = activity.intent.extras?.getLong("EXTRA_SAVED_SEARCH_QUERY_ID")
            val brokerageSavedSearchId: Long? = activity.intent.extras?.getLong("EXTRA_BROKERAGE_SAVED_SEARCH_ID")
            // Unlike getLong, getString returns null when the key is absent, so null here covers
            // both missing extras and a missing key.
            val rentalSavedSearchId: String? = activity.intent.extras?.getString("EXTRA_RENTAL_SAVED_SEARCH_ID")
            // Both a missing key and null extras end up as false.
            val isWelcomeBack: Boolean = activity.intent.extras?.getBoolean("EXTRA_IS_WELCOME_BACK", false) ?: false
            SearchActivityScreen(
                savedSearchQueryId = savedSearchQueryId,
                brokerageSavedSearchId = brokerageSavedSearchId,
                rentalSavedSearchId = rentalSavedSearchId,
                isWelcomeBack = isWelcomeBack,
                isSaveSearchCompactFeatureEnabled = isSaveSearchEnabled,
                onSearchClick = remember(coroutineScope, activity) {
                    {
                        // The click does not run searchActivityLaunchEffect directly. It starts a
                        // new coroutine on the supplied scope each time, so repeated clicks can
                        // start overlapping runs.
                        coroutineScope.launch {
                            activity.searchActivityLaunchEffect()
                        }
                    }
                },
                onTabNavBarViewReady = remember(activity) {
                    { tabNavBarView ->
                        activity.tabNavBarView = tabNavBarView
                        // Reads the badge store's current value once, when the tab bar view is
                        // handed over. The count is formatted and offered to the activity, which
                        // applies it only if able.
                        activity.setFeedBadgeCountIfAble(
                            BadgeFormatter.formatCount(
                                FeedBadgeStore.badgeCount.value
                            )
                        )
                    }
                },
                onDismissJoinNowSnackbar1 = remember(activity) {
                    {
                        // The snackbar is dismissed and then the field is cleared, so a second
                        // call finds null and the safe call skips it.
                        activity.joinNowSnackbar?.dismiss()
                        activity.joinNowSnackbar = null
                    }
                },
                onDismissJoinNowSnackbar2 = remember(activity) {
                    {
                        // Does the same work as onDismissJoinNowSnackbar1, so either dismissal
                        // path leaves the activity without a snackbar.
                        activity.joinNowSnackbar?.dismiss()
                        activity.joinNowSnackbar = null
                    }
                }
            )
            // Only one sheet is composed at a time. The notification sheet is reached only when
            // the save-search sheet is hidden.
            if (onboardingSaveSearchSheetState.isVisible) {
                OnboardingSaveSearchHalfSheetBp(
                    show = true,
                    uiState = onboardingSaveSearchSheetState.uiState,
                    onUiStateChange = remember(activity) {
                        { newState ->
                            activity.searchDisplayViewModel.updateSaveSearchUiState(newState)
                        }
                    },
                    onDoneClick = remember(activity, onboardingSaveSearchSheetState) {
                        {
                            // The search is saved from the current uiState before the sheets are
                            // dismissed. The logged-in dismissal handler then runs last.
                            activity.searchDisplayViewModel.saveOnboardingSearch(onboardingSaveSearchSheetState.uiState)
                            activity.searchDisplayViewModel.dismissOnboardingSheets()
                            activity.searchDisplayViewModel.onLoggedInHalfSheetDismiss()
                        }
                    },
                    onAppToggleChange = remember(activity, onboardingSaveSearchSheetState) {
                        { isChecked ->
                            activity.appOnboardingTracker.trackAppToggleClick(isChecked)
                            // Passes a copy whose appNotifications holds the new toggle value and
                            // leaves the sheet's own uiState object unchanged. For example,
                            // toggling on sends a copy with appNotifications = true together with
                            // isChecked = true.
                            activity.updateNotificationPreferences(
                                onboardingSaveSearchSheetState.uiState.copy(
                                    appNotifications = isChecked
                                ), isChecked
                            )
                        }
                    },
                    onEmailToggleChange = remember(activity) {
                        { isChecked ->
                            activity.appOnboardingTracker.trackEmailToggleClick(isChecked)
                        }
                    },
                    onFrequencyChange = remember(activity) {
                        { frequency ->
                            when (frequency) {
                                // The two branches only record analytics for the chosen frequency.
                                // The frequency itself reaches the view model through
                                // onUiStateChange, not here.
                                NotificationFrequency.INSTANTLY -> activity.appOnboardingTracker.trackInstantButtonClick()
                                NotificationFrequency.DAILY -> activity.appOnboardingTracker.trackDailyButtonClick()
                            }
                        }
                    },
                    onCloseClick = remember(activity) {
                        {
                            // Close only records the click. Unlike onDismissClick, it neither
                            // dismisses the sheets nor calls the dismissal handler.
                            activity.appOnboardingTracker.trackCloseClick("notifications")
                        }
                    },

                    onDismissClick = remember(activity) {
                        {
                            // Records the back click first, then hides the sheets and runs the
                            // logged-in dismissal handler.
                            activity.appOnboardingTracker.trackBackClick("notifications")
                            activity.searchDisplayViewModel.dismissOnboardingSheets()
                            activity.searchDisplayViewModel.onLoggedInHalfSheetDismiss()
                        }
                    },
                    onRequestPermission = remember(activity) {
                        { uiState ->
                            activity.updateNotificationPreferences(uiState, isSaveSearch = true, closeActivity = true)
                        }
                    }
                )
            } else if (onboardingNotificationSheetState.isVisible) {
                // The Unit key makes this run once each time this branch enters composition. It is
                // cancelled if the sheet branch leaves, and it runs again if the sheet is shown
                // anew.
                LaunchedEffect(Unit) {
                    activity.onboardingNotificationEffect()
                }
                OnboardingNotificationScreenBp(
                    showSheet = true,
                    uiState = onboardingNotificationSheetState.uiState,
                    onUiStateChange = remember(activity) {
                        { newState ->
                            activity.searchDisplayViewModel.updateNotificationUiState(newState)
                            // Each UI change first updates the view model's notification state. It
                            // then forwards the same newState to the activity's preference update.
                            activity.updateNotificationPreferences(newState, isSaveSearch = true)
                        }
                    },
                    onDoneClick = remember(activity) {
                        {
                            // This is the not-logged-in path. It re-enables the save-search button
                            // before dismissing and calls onNotLoggedInHalfSheetDismiss, not the
                            // logged-in handler.
                            activity.searchDisplayViewModel.setSaveSearchButtonEnabled(true)
                            activity.searchDisplayViewModel.dismissOnboardingSheets()
                            activity.searchDisplayViewModel.onNotLoggedInHalfSheetDismiss()
                        }
                    },
                    onJoinClick = remember(activity) {
                        {
                            // Join is forwarded to the view model without dismissing the sheet
                            // here.
                            activity.searchDisplayViewModel.onJoinClick()
                        }
                    },
                    onAppToggleChange = remember(activity) {
                        { isChecked ->
                            activity.appOnboardingTracker.trackAppToggleClick(isChecked)
                        }
                    },
                    onCloseClick = remember(activity) {
                        {
                            // Same tracking as the save-search sheet's close, with the same
                            // "notifications" label and no dismissal.
                            activity.appOnboardingTracker.trackCloseClick("notifications")
                        }
                    },
                    onDismissClick = remember(activity) {
                        {
                            // Mirrors onDoneClick after tracking the back click: the save-search
                            // button is re-enabled, the sheets are dismissed and the not-logged-in
                            // handler runs.
                            activity.appOnboardingTracker.trackBackClick("notifications")
                            activity.searchDisplayViewModel.setSaveSearchButtonEnabled(true)
                            activity.searchDisplayViewModel.dismissOnboardingSheets()
                            activity.searchDisplayViewModel.onNotLoggedInHalfSheetDismiss()
                        }
                    },
                    onRequestPermission = remember(activity) {
                        { uiState ->
                            activity.updateNotificationPreferences(uiState, isSaveSearch = true) {
                                // These steps, passed as the trailing lambda to
                                // updateNotificationPreferences, repeat onDoneClick. When they run
                                // is decided by updateNotificationPreferences.
                                activity.searchDisplayViewModel.setSaveSearchButtonEnabled(true)
                                activity.searchDisplayViewModel.dismissOnboardingSheets()
                                activity.searchDisplayViewModel.onNotLoggedInHalfSheetDismiss()
                            }
                        }
                    }
                )
            }
        }
    }
}
