/*
 * Holds the banner state for Compose and routes banner events to the use case and the tracker.
 * State is computed on creation and recomputed after a dismissal and after each permission request
 * or settings screen completes, so a change in system notifications shows up when control returns.
 * Impression and click tracking run separately from the state logic.
 */
package com.garraro.android.core.feature.notificationsReminder

import android.os.Build
import androidx.compose.runtime.mutableStateOf
import com.garraro.android.core.domain.AppNotificationsUseCase
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.logging.Logger
import javax.inject.Inject

class NotificationsReminderBannerViewModel @Inject constructor(
    private val notificationsReminderBannerUseCase: NotificationsReminderBannerUseCase,
    private val appNotificationsUseCase: AppNotificationsUseCase,
    private val tracker: NotificationsReminderBannerTracker,
) : BaseViewModel() {

    /**
     * Backed by Compose mutable state, so composables reading uiState recompose when it changes;
     * it starts as Loading until init replaces it.
     */
    private val uiStateHolder = mutableStateOf<UiState<NotificationsReminderBannerUseCase.State>>(UiState.Loading())
    private fun setUiState(state: UiState<NotificationsReminderBannerUseCase.State>) {
        this.uiStateHolder.value = state
    }
    val uiState: UiState<NotificationsReminderBannerUseCase.State> get() = uiStateHolder.value

    init {
        updateUiState()
    }

    fun updateUiState() {
        setUiState(notificationsReminderBannerUseCase.getState())
    }

    fun onBannerDisplayed() {
        tracker.trackBannerImpression()
    }

    fun onDismissableBannerDisplayed() {
        notificationsReminderBannerUseCase.onDismissableBannerDisplayed()
    }

    fun onDismissClicked() {
        notificationsReminderBannerUseCase.dismissReminder()
        // Recomputing right after dismissal hides the dismissable banner, unless its time rules
        // still allow it.
        updateUiState()

        tracker.trackNotNowClick()
    }

    fun onTurnOnClicked() {
        requestPermission()
        tracker.trackOptInClick()
    }

    fun onNextClicked() {
        requestPermission()
        tracker.trackOptInClick()
    }

    /**
     * Unlike the other two actions, managing sends no opt-in click event.
     */
    fun onManageClicked() {
        requestPermission()
    }

    private fun requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Errors are only logged and leave the state unchanged; on success the state is
            // refreshed to match the new permission.
            subscribeScoped(
                single = appNotificationsUseCase.requestPermission(true),
                onError = Logger::exception,
            ) {
                updateUiState()
            }
        } else { // Below Android 13 there is no runtime permission; open the settings instead
            subscribeScoped(
                completable = appNotificationsUseCase.displayNotificationSettings(),
            ) {
                updateUiState()
            }
        }
    }
}
