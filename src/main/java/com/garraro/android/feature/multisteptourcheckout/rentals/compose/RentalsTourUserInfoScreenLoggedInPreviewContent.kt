/*
 * Renders RentalsTourUserInfoScreen from caller-held state with every callback left empty, so the
 * screen only shows the state it is given and ignores all input.
 */
package com.garraro.android.feature.multisteptourcheckout.rentals.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.garraro.android.feature.multisteptourcheckout.rentals.uiModels.RentalsTourUserInfoState

/**
 * Reading state.value inside composition makes the screen recompose whenever the caller replaces
 * the MutableState's value; because every handler is a no-op, nothing inside the screen ever
 * changes that value.
 */
@Composable
internal fun RentalsTourUserInfoScreenLoggedInPreviewContent(
    state: MutableState<RentalsTourUserInfoState>
) = RentalsTourUserInfoScreen(
    state = state.value,
    onUpdateFirstNameField = {},
    onUpdateLastNameField = {},
    onTourTypeFieldChange = {},
    onSelectDateClick = {},
    onPrimaryButtonClicked = {},
    onConfirmTourStartDateTime = {},
    onDismissTourStartDateTimeDialog = {},
    onNavigateBackClicked = {},
    onDismissSnackbar = {},
    onUnknownError = {},
)
