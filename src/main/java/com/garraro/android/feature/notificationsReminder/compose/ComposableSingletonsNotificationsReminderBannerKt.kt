/*
 * Keeps five stored composable lambdas, each rendering NotificationsReminderBanner with one fixed
 * state and empty callbacks. Together they cover the loaded prominent case, the subdued state,
 * both dismissable states and the disabled case. Because every callback does nothing, none of
 * these banners reacts to clicks.
 */
package com.garraro.android.feature.notificationsReminder.compose

import androidx.compose.runtime.Composable
import com.garraro.android.feature.notificationsReminder.NotificationsReminderBannerUseCase
import com.garraro.android.viewmodel.UiState

object ComposableSingletonsNotificationsReminderBannerKt {
  /**
   * Wraps PersistentProminent in UiState.DataLoaded, and is one of the two lambdas here that pass
   * onMyReductions.
   */
  internal val lambda1: @Composable () -> Unit =
    @Composable {
      NotificationsReminderBanner(
        uiState = UiState.DataLoaded(
          NotificationsReminderBannerUseCase.State.PersistentProminent
        ),
        onNotificationsClicked = {},
        onCloseClicked = {},
        onSendReminders = {},
        onViewSearches = {},
        onViewAlerts = {},
        onMyReductions = {}
      )
    }

  /**
   * Passes the state directly rather than inside UiState, and leaves out onMyReductions.
   */
  internal val lambda2: @Composable () -> Unit =
    @Composable {
      NotificationsReminderBanner(
        uiState = NotificationsReminderBannerUseCase.State.PersistentSubdued,
        onNotificationsClicked = {},
        onCloseClicked = {},
        onSendReminders = {},
        onViewSearches = {},
        onViewAlerts = {}
      )
    }

  internal val lambda3: @Composable () -> Unit =
    @Composable {
      NotificationsReminderBanner(
        uiState = NotificationsReminderBannerUseCase.State.Dismissable.NotificationsOff,
        onNotificationsClicked = {},
        onCloseClicked = {},
        onSendReminders = {},
        onViewSearches = {},
        onViewAlerts = {}
      )
    }

  /**
   * Differs from lambda3 only in using NotificationsOn.
   */
  internal val lambda4: @Composable () -> Unit =
    @Composable {
      NotificationsReminderBanner(
        uiState = NotificationsReminderBannerUseCase.State.Dismissable.NotificationsOn,
        onNotificationsClicked = {},
        onCloseClicked = {},
        onSendReminders = {},
        onViewSearches = {},
        onViewAlerts = {}
      )
    }

  /**
   * UiState.Disabled() carries no state value, unlike the other four, and like lambda1 it passes
   * onMyReductions.
   */
  internal val lambda5: @Composable () -> Unit =
    @Composable {
      NotificationsReminderBanner(
        uiState = UiState.Disabled(),
        onNotificationsClicked = {},
        onCloseClicked = {},
        onSendReminders = {},
        onViewSearches = {},
        onViewAlerts = {},
        onMyReductions = {}
      )
    }
}
