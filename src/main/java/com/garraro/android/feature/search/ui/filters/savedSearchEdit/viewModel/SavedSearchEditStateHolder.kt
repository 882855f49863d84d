/*
 * Holds the saved-search edit screen state as a StateFlow and changes it only through reduce, one
 * Mutation at a time. The state starts as Loading. Load puts in a full Ready state and SetError
 * switches to Error, and both work from any state. Field mutations only take effect in Ready,
 * where each goes to a private overload that copies the Ready state with one field changed. In
 * Loading or Error those mutations are logged and dropped, so Load must come before any edit.
 */
package com.garraro.android.feature.search.ui.filters.savedSearchEdit.viewModel

import com.garraro.android.logging.Lager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class SavedSearchEditStateHolder @Inject constructor() {
    private val log = Lager("SavedSearchEditStateHolder")
    private val _state: MutableStateFlow<EditState> = MutableStateFlow(EditState.Loading)
    /**
     * Read-only view of _state for observers; all writes go through reduce.
     */
    val state: StateFlow<EditState> = _state

    /**
     * Each subclass names one change; Load and SetError are accepted in every state, the rest only
     * in Ready.
     */
    sealed class Mutation {
        data class Load(val state: EditState.Ready) : Mutation()
        data class SetError(val message: String) : Mutation()
        data class SetName(val name: String) : Mutation()
        data class SetNameValidationError(val error: String) : Mutation()
        data class SetAppNotifications(val enabled: Boolean) : Mutation()
        data class SetEmailNotifications(val enabled: Boolean) : Mutation()
        data class SetEmailFrequency(val frequency: EmailFrequency) : Mutation()
        data class SetShowDeleteConfirmDialog(val show: Boolean) : Mutation()
        data class SetDeleting(val isDeleting: Boolean) : Mutation()
        data class SetSaving(val isSaving: Boolean) : Mutation()
    }

    /**
     * Picks the branch from the state read at entry, and each update lambda ignores its argument
     * and builds the result from that snapshot.
     */
    fun reduce(mutation: Mutation) {
        when (val currentState = state.value) {
            is EditState.Loading -> {
                _state.update { _ ->
                    when (mutation) {
                        is Mutation.Load -> mutation.state
                        is Mutation.SetError -> EditState.Error(mutation.message)
                        else -> {
                            // The state is left as it was, e.g. SetName("x") while Loading only
                            // logs this warning.
                            log.w("in State.Loading; unexpected Mutation: $mutation")
                            currentState
                        }
                    }
                }
            }
            is EditState.Error -> {
                _state.update { _ ->
                    when (mutation) {
                        is Mutation.Load -> mutation.state
                        is Mutation.SetError -> EditState.Error(mutation.message)
                        else -> {
                            log.w("in State.Error; unexpected Mutation: $mutation")
                            currentState
                        }
                    }
                }
            }
            is EditState.Ready -> {
                // This when has no else, so adding a Mutation subclass fails to compile until it
                // is handled here, while the Loading and Error branches would just log it; Load
                // here replaces every field, including unsaved edits.
                _state.update { _ ->
                    when (mutation) {
                        is Mutation.Load -> mutation.state
                        is Mutation.SetError -> EditState.Error(mutation.message)
                        is Mutation.SetName -> reduce(mutation, currentState)
                        is Mutation.SetNameValidationError -> reduce(mutation, currentState)
                        is Mutation.SetAppNotifications -> reduce(mutation, currentState)
                        is Mutation.SetEmailNotifications -> reduce(mutation, currentState)
                        is Mutation.SetEmailFrequency -> reduce(mutation, currentState)
                        is Mutation.SetShowDeleteConfirmDialog -> reduce(mutation, currentState)
                        is Mutation.SetDeleting -> reduce(mutation, currentState)
                        is Mutation.SetSaving -> reduce(mutation, currentState)
                    }
                }
            }
        }
    }

    // Changing the name also clears any previous validation error
    private fun reduce(mutation: Mutation.SetName, state: EditState.Ready): EditState {
        // Example: name "a" with error "too short" becomes name "b" with error null, and copy
        // keeps every other field.
        return state.copy(savedSearchName = mutation.name, nameValidationError = null)
    }

    private fun reduce(mutation: Mutation.SetNameValidationError, state: EditState.Ready): EditState {
        // Only the error is set and the name stays as typed, so the next SetName removes this
        // error.
        return state.copy(nameValidationError = mutation.error)
    }

    private fun reduce(mutation: Mutation.SetAppNotifications, state: EditState.Ready): EditState {
        return state.copy(appNotificationsEnabled = mutation.enabled)
    }

    private fun reduce(mutation: Mutation.SetEmailNotifications, state: EditState.Ready): EditState {
        return state.copy(emailNotificationsEnabled = mutation.enabled)
    }

    private fun reduce(mutation: Mutation.SetEmailFrequency, state: EditState.Ready): EditState {
        return state.copy(emailFrequency = mutation.frequency)
    }

    private fun reduce(mutation: Mutation.SetShowDeleteConfirmDialog, state: EditState.Ready): EditState {
        // Only toggles the dialog flag; deletion progress is tracked separately through
        // SetDeleting.
        return state.copy(showDeleteConfirmDialog = mutation.show)
    }

    private fun reduce(mutation: Mutation.SetDeleting, state: EditState.Ready): EditState {
        return state.copy(isDeleting = mutation.isDeleting)
    }

    private fun reduce(mutation: Mutation.SetSaving, state: EditState.Ready): EditState {
        // Sets only isSaving; no other field, including isDeleting, is touched.
        return state.copy(isSaving = mutation.isSaving)
    }
}
