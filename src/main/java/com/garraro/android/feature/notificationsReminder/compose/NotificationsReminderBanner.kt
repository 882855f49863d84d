/*
 * Renders the notifications reminder banner from a view model's UI state. The view-model overload
 * hands its state and handlers to the UiState overload. That overload draws a banner only once
 * data has loaded and otherwise falls back to DisabledNotificationsReminderBanner. The loaded
 * state then reaches the internal overload, which picks one of four variants by
 * NotificationsReminderBannerUseCase.State and passes each variant only the callbacks it takes.
 * Previews call the internal overload directly with no-op callbacks, one preview per state.
 */
package com.garraro.android.feature.notificationsReminder.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.garraro.android.feature.notificationsReminder.NotificationsReminderBannerUseCase
import com.garraro.android.feature.notificationsReminder.NotificationsReminderBannerViewModel
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.info
import com.garraro.android.uikit.compose.mediumSpacerHeight
import com.garraro.android.viewmodel.UiState

@Composable
fun NotificationsReminderBanner(viewModel: NotificationsReminderBannerViewModel) {
    // Each callback is a bound method reference, so clicks in the banner call straight into the
    // view model. uiState is read again each time this function recomposes.
    NotificationsReminderBanner(
        uiState = viewModel.uiState,
        onBannerDisplayed = viewModel::onBannerDisplayed,
        onDismissableBannerDisplayed = viewModel::onDismissableBannerDisplayed,
        onNextClicked = viewModel::onNextClicked,
        onDismissClicked = viewModel::onDismissClicked,
        onTurnOnClicked = viewModel::onTurnOnClicked,
        onManageClicked = viewModel::onManageClicked
    )
}

@Composable
fun NotificationsReminderBanner(
    uiState: UiState<NotificationsReminderBannerUseCase.State>,
    onBannerDisplayed: () -> Unit,
    onDismissableBannerDisplayed: () -> Unit,
    onNextClicked: () -> Unit,
    onDismissClicked: () -> Unit,
    onTurnOnClicked: () -> Unit,
    onManageClicked: () -> Unit
) {
    // The smart cast to DataLoaded exposes data. Any other UiState takes the else branch and never
    // fires onBannerDisplayed.
    if (uiState is UiState.DataLoaded) {
        NotificationsReminderBanner(
            state = uiState.data,
            onDismissableBannerDisplayed = onDismissableBannerDisplayed,
            onNextClicked = onNextClicked,
            onDismissClicked = onDismissClicked,
            onTurnOnClicked = onTurnOnClicked,
            onManageClicked = onManageClicked
        )
        // Reported once when the loaded banner enters composition. That includes the Disabled
        // state, which draws nothing.
        LaunchedEffect(Unit) {
            // Because the effect is keyed on Unit, it does not rerun when data moves between
            // loaded states, such as from PersistentProminent to Dismissable. It runs again only
            // if this branch leaves composition and comes back, for example through a non-loaded
            // UiState.
            onBannerDisplayed()
        }
    } else {
        // Covers every non-loaded UiState, and none of the callbacks are passed to it.
        DisabledNotificationsReminderBanner()
    }
}

@Composable
internal fun NotificationsReminderBanner(
    state: NotificationsReminderBannerUseCase.State,
    onDismissableBannerDisplayed: () -> Unit,
    onNextClicked: () -> Unit,
    onDismissClicked: () -> Unit,
    onTurnOnClicked: () -> Unit,
    onManageClicked: () -> Unit
) {
    // Object states are matched by equality, while Dismissable is matched with is because it
    // carries areNotificationsOn. The whole state is passed on so the variant receives that flag.
    when (state) {
        NotificationsReminderBannerUseCase.State.PersistentProminent -> {
            // The prominent variant takes only onNextClicked, so the dismiss, turn-on and manage
            // handlers go unused here.
            PersistentProminentNotificationsReminderBanner(onNextClicked)
        }
        NotificationsReminderBannerUseCase.State.PersistentSubdued -> {
            // The background is applied before the padding, so the info colour also fills the
            // mediumSpacerHeight gap above the subdued banner.
            Column(
                modifier = Modifier
                    .background(info)
                    .padding(top = mediumSpacerHeight),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                PersistentSubduedNotificationsReminderBanner(onNextClicked)
            }
        }
        is NotificationsReminderBannerUseCase.State.Dismissable -> {
            // Only this variant reports its own display through onDisplay, on top of the general
            // onBannerDisplayed the caller already fires.
            DismissableNotificationsReminderBanner(
                state = state,
                onDisplay = onDismissableBannerDisplayed,
                onDismissClicked = onDismissClicked,
                onTurnOnClicked = onTurnOnClicked,
                onManageClicked = onManageClicked
            )
        }
        NotificationsReminderBannerUseCase.State.Disabled -> {
            // No banner displays in Disabled state
        }
    }
}

/**
 * Calling the internal overload skips the UiState wrapper, so onBannerDisplayed has no path to
 * fire in previews.
 */
@Preview(name = "Persistent, Prominent")
@Composable
private fun SamplePersistentProminent() {
    RedfinTheme {
        NotificationsReminderBanner(
            state = NotificationsReminderBannerUseCase.State.PersistentProminent,
            onDismissableBannerDisplayed = {},
            onNextClicked = {},
            onDismissClicked = {},
            onTurnOnClicked = {},
            onManageClicked = {}
        )
    }
}

@Preview(name = "Persistent, Subdued")
@Composable
private fun SamplePersistentSubdued() {
    RedfinTheme {
        NotificationsReminderBanner(
            state = NotificationsReminderBannerUseCase.State.PersistentSubdued,
            onDismissableBannerDisplayed = {},
            onNextClicked = {},
            onDismissClicked = {},
            onTurnOnClicked = {},
            onManageClicked = {}
        )
    }
}

/**
 * This preview and the next differ only in areNotificationsOn, showing both forms of the
 * dismissable banner.
 */
@Preview(name = "Dismissable, Notifications off")
@Composable
private fun SampleDismissableNotificationsOff() {
    RedfinTheme {
        NotificationsReminderBanner(
            state = NotificationsReminderBannerUseCase.State.Dismissable(areNotificationsOn = false),
            onDismissableBannerDisplayed = {},
            onNextClicked = {},
            onDismissClicked = {},
            onTurnOnClicked = {},
            onManageClicked = {}
        )
    }
}

@Preview(name = "Dismissable, Notifications on")
@Composable
private fun SampleDismissableNotificationsOn() {
    RedfinTheme {
        NotificationsReminderBanner(
            state = NotificationsReminderBannerUseCase.State.Dismissable(areNotificationsOn = true),
            onDismissableBannerDisplayed = {},
            onNextClicked = {},
            onDismissClicked = {},
            onTurnOnClicked = {},
            onManageClicked = {}
        )
    }
}

/**
 * Shows empty content, since the Disabled branch draws nothing.
 */
@Preview(name = "Disabled")
@Composable
private fun SampleDisabled() {
    RedfinTheme {
        NotificationsReminderBanner(
            state = NotificationsReminderBannerUseCase.State.Disabled,
            onDismissableBannerDisplayed = {},
            onNextClicked = {},
            onDismissClicked = {},
            onTurnOnClicked = {},
            onManageClicked = {}
        )
    }
}
