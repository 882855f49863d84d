/*
 * Opens a frequency-picker dialog for each editable email setting. Every function reads the
 * current frequency's description from the event's entity and takes its list of choices from the
 * event class. The save callback is forwarded untouched, so the view model that built the event
 * handles the choice.
 */
package com.garraro.feature.settings.ui.activity.notifications

import androidx.compose.runtime.Composable
import com.garraro.android.core.view.dialog.AlertFrequencyDialog
import com.garraro.android.core.viewmodel.RecommendationsSettingsViewModel
import com.garraro.android.core.viewmodel.apponboarding.RentalSavedSearchSettingsViewModel

/**
 * Frequency pickers for the email settings rows. Each shows the row's current frequency among the
 * event's choices and hands the chosen one to the event's onSave; dismissing closes the picker.
 */
@Composable
internal fun EditRentalSavedSearchBottomSheet(
    event: RentalSavedSearchSettingsViewModel.Event.EditSetting,
    onDismiss: () -> Unit,
) {
    // The choices come from a list held on the event class itself, not from this event instance.
    AlertFrequencyDialog(
        currentValue = event.entity.frequency.description,
        values = RentalSavedSearchSettingsViewModel.Event.EditSetting.emailFrequencies,
        onDismiss = onDismiss,
        onSave = event.onSave,
    )
}

/**
 * Works like the rental saved-search picker, but uses the brokerage recommendations event and its
 * frequencies list.
 */
@Composable
internal fun EditBrokerageRecommendationsBottomSheet(
    bottomSheetEvent: RecommendationsSettingsViewModel.Event.EditBrokerageRecommendationsSetting,
    onDismiss: () -> Unit,
) {
    // Only the dialog's dismissal reaches the caller here; saving goes through the event's own
    // onSave.
    AlertFrequencyDialog(
        currentValue = bottomSheetEvent.entity.frequency.description,
        values = RecommendationsSettingsViewModel.Event.EditBrokerageRecommendationsSetting.frequencies,
        onDismiss = onDismiss,
        onSave = bottomSheetEvent.onSave,
    )
}

/**
 * Works like the brokerage picker, but draws on the rental recommendations event's frequency list.
 */
@Composable
internal fun EditRentalRecommendationsBottomSheet(
    event: RecommendationsSettingsViewModel.Event.EditRentalRecommendationsSetting,
    onDismiss: () -> Unit,
) {
    // The current value is the description string, which the dialog compares against the listed
    // choices.
    AlertFrequencyDialog(
        currentValue = event.entity.frequency.description,
        values = RecommendationsSettingsViewModel.Event.EditRentalRecommendationsSetting.frequencies,
        onDismiss = onDismiss,
        onSave = event.onSave,
    )
}
