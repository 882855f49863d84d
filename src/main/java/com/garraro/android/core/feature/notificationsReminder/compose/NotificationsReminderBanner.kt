/*
 * Renders the notifications reminder banner from a load result, picking a prominent persistent, a
 * subdued persistent, a dismissable or a disabled banner. The view-model overload hands its
 * uiState and method references to the stateless UiState overload. That overload shows the
 * disabled banner until data is loaded, then passes the loaded State to the internal overload,
 * which picks the variant. Each user callback goes back up unchanged. The previews call the
 * internal overload or the disabled banner directly with no-op callbacks, once per dark-mode
 * value.
 */
package com.garraro.android.core.feature.notificationsReminder.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.garraro.android.core.feature.notificationsReminder.NotificationsReminderBannerUseCase
import com.garraro.android.core.feature.notificationsReminder.NotificationsReminderBannerViewModel
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.compose.mediumSpacerHeight
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * Entry point bound to a view model: the six callbacks are passed as method references, so UI
 * events reach the view model without any wrapping lambdas.
 */
@Composable
fun NotificationsReminderBanner(viewModel: NotificationsReminderBannerViewModel) {
    val uiState = viewModel.uiState
    NotificationsReminderBanner(
        uiState = uiState,
        onBannerDisplayed = viewModel::onBannerDisplayed,
        onDismissableBannerDisplayed = viewModel::onDismissableBannerDisplayed,
        onNextClicked = viewModel::onNextClicked,
        onDismissClicked = viewModel::onDismissClicked,
        onTurnOnClicked = viewModel::onTurnOnClicked,
        onManageClicked = viewModel::onManageClicked,
    )
}
/**
 * Stateless over the load result, so it can be driven without a view model. onBannerDisplayed is
 * used here and not passed down, so the display report follows the loaded state rather than which
 * variant is drawn.
 */
@Composable
fun NotificationsReminderBanner(
    uiState: UiState<NotificationsReminderBannerUseCase.State>,
    onBannerDisplayed: () -> Unit,
    onDismissableBannerDisplayed: () -> Unit,
    onNextClicked: () -> Unit,
    onDismissClicked: () -> Unit,
    onTurnOnClicked: () -> Unit,
    onManageClicked: () -> Unit,
) {
    // Only DataLoaded draws a real banner; every other UiState falls through to the disabled
    // banner.
    when (uiState) {
        is UiState.DataLoaded -> {
            NotificationsReminderBanner(
                state = uiState.data,
                onDismissableBannerDisplayed = onDismissableBannerDisplayed,
                onNextClicked = onNextClicked,
                onDismissClicked = onDismissClicked,
                onTurnOnClicked = onTurnOnClicked,
                onManageClicked = onManageClicked,
            )
            // Reported once when the loaded banner enters composition
            LaunchedEffect(Unit) {
                // Keyed on Unit, so a new State arriving while still DataLoaded does not report
                // again; going to another UiState and back to DataLoaded reports again, since the
                // effect leaves composition in between.
                onBannerDisplayed()
            }
        }
        else -> {
            DisabledNotificationsReminderBanner()
        }
    }
}
@Composable
internal fun NotificationsReminderBanner(
    state: NotificationsReminderBannerUseCase.State,
    onDismissableBannerDisplayed: () -> Unit,
    onNextClicked: () -> Unit,
    onDismissClicked: () -> Unit,
    onTurnOnClicked: () -> Unit,
    onManageClicked: () -> Unit,
) {
    // Persistent variants receive only onNextClicked; the dismiss, turn-on, manage and
    // dismissable-display callbacks reach only the Dismissable branch.
    when (state) {
        NotificationsReminderBannerUseCase.State.PersistentProminent -> {
            PersistentProminentNotificationsReminderBanner(onNextClicked = onNextClicked)
        }
        NotificationsReminderBannerUseCase.State.PersistentSubdued -> {
            // In dark theme the subdued banner sits on the primary background and in light theme
            // on the secondary one, with mediumSpacerHeight of top padding inside that background.
            val backgroundColor = if (isSystemInDarkTheme()) {
                colorTheme.colorBackgroundPrimary
            } else {
                colorTheme.colorBackgroundSecondary
            }
            Column(
                modifier = Modifier
                    .background(backgroundColor)
                    .padding(top = mediumSpacerHeight),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                PersistentSubduedNotificationsReminderBanner(onNextClicked = onNextClicked)
            }
        }
        is NotificationsReminderBannerUseCase.State.Dismissable -> {
            // Dismissable is matched by type because it has subtypes such as NotificationsOff and
            // NotificationsOn; the whole state is passed on so the banner can tell them apart.
            DismissableNotificationsReminderBanner(
                state = state,
                onDisplay = onDismissableBannerDisplayed,
                onDismissClicked = onDismissClicked,
                onTurnOnClicked = onTurnOnClicked,
                onManageClicked = onManageClicked,
            )
        }
    }
}
/**
 * Previews call the internal overload directly, so neither the UiState branching nor the
 * onBannerDisplayed effect runs here.
 */
@Preview(showBackground = true)
@Composable
private fun SamplePersistentProminent(
    @PreviewParameter(DarkModeProvider::class) darkTheme: Boolean,
) {
    PreviewBPRedfinThemeWithBackground(darkTheme) {
        NotificationsReminderBanner(
            state = NotificationsReminderBannerUseCase.State.PersistentProminent,
            onDismissableBannerDisplayed = { },
            onNextClicked = { },
            onDismissClicked = { },
            onTurnOnClicked = { },
            onManageClicked = { },
        )
    }
}
@Preview(showBackground = true)
@Composable
private fun SamplePersistentSubdued(
    @PreviewParameter(DarkModeProvider::class) darkTheme: Boolean,
) {
    PreviewBPRedfinThemeWithBackground(darkTheme) {
        NotificationsReminderBanner(
            state = NotificationsReminderBannerUseCase.State.PersistentSubdued,
            onDismissableBannerDisplayed = { },
            onNextClicked = { },
            onDismissClicked = { },
            onTurnOnClicked = { },
            onManageClicked = { },
        )
    }
}
@Preview(showBackground = true)
@Composable
private fun SampleDismissableNotificationsOff(
    @PreviewParameter(DarkModeProvider::class) darkTheme: Boolean,
) {
    PreviewBPRedfinThemeWithBackground(darkTheme) {
        NotificationsReminderBanner(
            state = NotificationsReminderBannerUseCase.State.Dismissable.NotificationsOff,
            onDismissableBannerDisplayed = { },
            onNextClicked = { },
            onDismissClicked = { },
            onTurnOnClicked = { },
            onManageClicked = { },
        )
    }
}
@Preview(showBackground = true)
@Composable
private fun SampleDismissableNotificationsOn(
    @PreviewParameter(DarkModeProvider::class) darkTheme: Boolean,
) {
    PreviewBPRedfinThemeWithBackground(darkTheme) {
        NotificationsReminderBanner(
            state = NotificationsReminderBannerUseCase.State.Dismissable.NotificationsOn,
            onDismissableBannerDisplayed = { },
            onNextClicked = { },
            onDismissClicked = { },
            onTurnOnClicked = { },
            onManageClicked = { },
        )
    }
}
/**
 * The disabled banner is previewed on its own, as it appears for any UiState other than
 * DataLoaded.
 */
@Preview(showBackground = true)
@Composable
private fun SampleDisabled(
    @PreviewParameter(DarkModeProvider::class) darkTheme: Boolean,
) {
    PreviewBPRedfinThemeWithBackground(darkTheme) {
        DisabledNotificationsReminderBanner()
    }
}
