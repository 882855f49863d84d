/*
 * Holds the reminder banner's UI state in Compose-observable state and routes banner events to the
 * use case and the tracker. The state is computed on construction. It is recomputed after a
 * dismissal and in the callback of each permission request, so the banner follows the latest
 * settings.
 */
package com.garraro.android.feature.notificationsReminder

import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.garraro.android.domain.AppNotificationsUseCase
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.UiState
import javax.inject.Inject

class NotificationsReminderBannerViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val notificationsReminderBannerUseCase: NotificationsReminderBannerUseCase,
    private val appNotificationsUseCase: AppNotificationsUseCase,
    private val tracker: NotificationsReminderBannerTracker
) : BaseViewModel(statsDUseCase) {

    /**
     * This backing Compose state lets readers of uiState recompose on change. It starts as
     * Loading, but init replaces it immediately.
     */
    private val uiStateHolder: MutableState<UiState<NotificationsReminderBannerUseCase.State>> =
        mutableStateOf(UiState.Loading())

    var uiState: UiState<NotificationsReminderBannerUseCase.State>
        get() = uiStateHolder.value
        private set(value) {
            uiStateHolder.value = value
        }

    init {
        updateUiState()
    }

    fun updateUiState() {
        uiState = notificationsReminderBannerUseCase.getState()
    }

    fun onBannerDisplayed() {
        tracker.trackBannerImpression()
    }

    fun onDismissableBannerDisplayed() {
        notificationsReminderBannerUseCase.onDismissableBannerDisplayed()
    }

    fun onDismissClicked() {
        // The dismissal is stored before recomputing, so getState sees the flag and can hide the
        // banner.
        notificationsReminderBannerUseCase.dismissReminder()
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
     * Unlike the turn-on and next actions, this sends no opt-in click event.
     */
    fun onManageClicked() {
        requestPermission()
    }

    private fun requestPermission() {
        // On API 33 and above, the runtime notification permission is requested and errors are
        // logged. Older versions open the notification settings instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            subscribeScoped(appNotificationsUseCase.requestPermission(true), Logger::exception) {
                updateUiState()
            }
        } else {
            subscribeScoped(appNotificationsUseCase.displayNotificationSettings()) {
                updateUiState()
            }
        }
    }
}
