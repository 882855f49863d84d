/*
 * Renders RentalsTourUserInfoScreen with the same empty callbacks as the logged-in variant, so any
 * difference between the two comes only from the state passed in.
 */
package com.garraro.android.feature.multisteptourcheckout.rentals.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.garraro.android.feature.multisteptourcheckout.rentals.uiModels.RentalsTourUserInfoState

/**
 * Field edits, dialog actions, snackbar dismissal and navigation do nothing here; only the caller
 * can change the displayed state.
 */
@Composable
internal fun RentalsTourUserInfoScreenNotLoggedInPreviewContent(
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
