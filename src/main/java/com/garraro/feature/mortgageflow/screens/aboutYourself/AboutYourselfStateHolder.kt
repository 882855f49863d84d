/*
 * Holds the About Yourself screen state in a single StateFlow and changes it only through reduce,
 * which sends each Mutation to one private handler. The state starts as Loading. Load replaces it
 * with a Ready value, and every other mutation goes through updateIfReady, so a mutation sent
 * before Load is dropped without effect. Each handler builds a copy of Ready that changes field
 * entries, dialog data or the in-flight status. Several dialog mutations also set the status back
 * to IDLE, which ends a pending request. Because it is ViewModelScoped, Hilt gives each ViewModel
 * one shared instance.
 */
package com.garraro.feature.mortgageflow.screens.aboutYourself

import com.garraro.android.core.compose.haveWeMetDialog.HaveWeMetDialogData
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@ViewModelScoped
class AboutYourselfStateHolder @Inject constructor() {

    private val _state = MutableStateFlow<AboutYourselfState>(AboutYourselfState.Loading)
    /**
     * Collectors get a read-only view; the only writes are the handlers that reduce calls.
     */
    val state: StateFlow<AboutYourselfState> = _state.asStateFlow()

    /**
     * The when is exhaustive over the sealed Mutation class, so adding a subclass means adding a
     * branch here. The data objects are matched by equality, not with is.
     */
    fun reduce(mutation: Mutation) {
        when (mutation) {
            is Mutation.Load -> load(mutation)
            is Mutation.UpdateFieldValue -> updateFieldValue(mutation)
            is Mutation.UpdateFieldBlur -> updateFieldBlur(mutation)
            is Mutation.UpdateInvalidEntriesMessaging -> updateInvalidEntriesMessaging(mutation)
            is Mutation.SetHaveWeMetData -> setHaveWeMetData(mutation)
            is Mutation.DisplayErrorDialog -> displayErrorDialog(mutation)
            Mutation.DismissDialogs -> dismissDialogs()
            Mutation.DismissDisclaimerPill -> dismissDisclaimerPill()
            is Mutation.SetInFlightStatus -> setInFlightStatus(mutation)
            Mutation.ShowDuplicateLeadDialog -> showDuplicateLeadDialog()
            Mutation.DismissDuplicateLeadDialog -> dismissDuplicateLeadDialog()
        }
    }

    private fun load(mutation: Mutation.Load) {
        // Replaces whatever state is current, including an existing Ready, so entries edited
        // before a second Load are overwritten.
        _state.update { mutation.state }
    }

    /**
     * Sends the text only to the entry that fieldType selects; the other three entries stay the
     * same instance in the copy.
     */
    private fun updateFieldValue(mutation: Mutation.UpdateFieldValue) {
        val value = mutation.value
        when (mutation.fieldType) {
            AboutYourselfState.FieldType.FIRST_NAME -> {
                updateIfReady {
                    it.copy(
                        firstNameEntry = it.firstNameEntry.updateValue(value),
                    )
                }
            }

            AboutYourselfState.FieldType.LAST_NAME -> {
                updateIfReady {
                    it.copy(
                        lastNameEntry = it.lastNameEntry.updateValue(value),
                    )
                }
            }

            AboutYourselfState.FieldType.EMAIL -> {
                updateIfReady {
                    it.copy(
                        emailEntry = it.emailEntry.updateValue(value),
                    )
                }
            }

            AboutYourselfState.FieldType.PHONE -> {
                updateIfReady {
                    it.copy(
                        phoneEntry = it.phoneEntry.updateValue(value),
                    )
                }
            }
        }
    }

    /**
     * Routes by field the same way as updateFieldValue, but calls onBlur on the chosen entry
     * instead of storing a value.
     */
    private fun updateFieldBlur(mutation: Mutation.UpdateFieldBlur) {
        when (mutation.fieldType) {
            AboutYourselfState.FieldType.FIRST_NAME -> {
                updateIfReady {
                    it.copy(
                        firstNameEntry = it.firstNameEntry.onBlur(),
                    )
                }
            }

            AboutYourselfState.FieldType.LAST_NAME -> {
                updateIfReady {
                    it.copy(
                        lastNameEntry = it.lastNameEntry.onBlur(),
                    )
                }
            }

            AboutYourselfState.FieldType.EMAIL -> {
                updateIfReady {
                    it.copy(
                        emailEntry = it.emailEntry.onBlur(),
                    )
                }
            }

            AboutYourselfState.FieldType.PHONE -> {
                updateIfReady {
                    it.copy(
                        phoneEntry = it.phoneEntry.onBlur(),
                    )
                }
            }
        }
    }

    /**
     * Blurs all four entries at once, so their blur handling also applies to fields the user never
     * focused. It also marks the error as inline with the given text. Nothing in this class sets
     * isFirstTimeError back to true except a later Load.
     */
    private fun updateInvalidEntriesMessaging(mutation: Mutation.UpdateInvalidEntriesMessaging) {
        updateIfReady {
            it.copy(
                firstNameEntry = it.firstNameEntry.onBlur(),
                lastNameEntry = it.lastNameEntry.onBlur(),
                emailEntry = it.emailEntry.onBlur(),
                phoneEntry = it.phoneEntry.onBlur(),
                dialogErrorType = AboutYourselfState.DialogErrorType.INLINE_ERRORS,
                dialogErrorMessage = mutation.errorMessage,
                isFirstTimeError = false,
            )
        }
    }

    /**
     * Setting the have-we-met data clears any pending error dialog, so only one of the two dialogs
     * is populated after this call. It also ends the in-flight request.
     */
    private fun setHaveWeMetData(mutation: Mutation.SetHaveWeMetData) {
        updateIfReady {
            it.copy(
                haveWeMetData = mutation.haveWeMetData,
                dialogErrorType = null,
                dialogErrorMessage = null,
                status = AboutYourselfState.InFlightStatus.IDLE,
            )
        }
    }

    /**
     * The reverse of setHaveWeMetData: it drops the have-we-met data and shows a generic error. If
     * the exception is null, or has no message, dialogErrorMessage stays null.
     */
    private fun displayErrorDialog(mutation: Mutation.DisplayErrorDialog) {
        updateIfReady {
            it.copy(
                haveWeMetData = null,
                dialogErrorType = AboutYourselfState.DialogErrorType.GENERIC,
                dialogErrorMessage = mutation.e?.message,
                status = AboutYourselfState.InFlightStatus.IDLE
            )
        }
    }

    /**
     * Resets the dialog fields and the status in one copy, so observers never see a partly
     * dismissed state. showDisclaimerPill is left unchanged because it has its own mutation.
     */
    private fun dismissDialogs() {
        updateIfReady {
            it.copy(
                haveWeMetData = null,
                dialogErrorType = null,
                dialogErrorMessage = null,
                status = AboutYourselfState.InFlightStatus.IDLE,
                showDuplicateLeadDialog = false,
            )
        }
    }

    private fun dismissDisclaimerPill() {
        updateIfReady {
            it.copy(
                showDisclaimerPill = false
            )
        }
    }

    /**
     * Sets the status to IDLE together with the flag, so this outcome also ends the request. Error
     * and have-we-met fields keep their values.
     */
    private fun showDuplicateLeadDialog() {
        updateIfReady {
            it.copy(
                status = AboutYourselfState.InFlightStatus.IDLE,
                showDuplicateLeadDialog = true
            )
        }
    }

    private fun dismissDuplicateLeadDialog() {
        updateIfReady {
            it.copy(
                showDuplicateLeadDialog = false
            )
        }
    }

    /**
     * Stores the given status without comparing it to the current one.
     */
    private fun setInFlightStatus(mutation: Mutation.SetInFlightStatus) {
        updateIfReady {
            it.copy(
                status = mutation.status,
            )
        }
    }

    // Applies the transform only while the state is Ready; other states are left unchanged.
    private fun updateIfReady(transform: (AboutYourselfState.Ready) -> AboutYourselfState.Ready) {
        // MutableStateFlow.update may call the lambda more than once under concurrent writes, so
        // transform must stay a pure copy with no side effects.
        _state.update { if (it is AboutYourselfState.Ready) transform(it) else it }
    }

    sealed class Mutation {
        /**
         * The only mutation that carries a whole Ready state, and the only way out of Loading.
         */
        data class Load(val state: AboutYourselfState.Ready) : Mutation()
        data class UpdateFieldValue(
            val fieldType: AboutYourselfState.FieldType,
            val value: String
        ) : Mutation()

        data class UpdateFieldBlur(
            val fieldType: AboutYourselfState.FieldType
        ) : Mutation()

        data class UpdateInvalidEntriesMessaging(
            val errorMessage: String,
        ) : Mutation()

        data class SetHaveWeMetData(val haveWeMetData: HaveWeMetDialogData) : Mutation()
        data class DisplayErrorDialog(
            val e: Exception?,
        ) : Mutation()

        data object DismissDialogs : Mutation()
        data object DismissDisclaimerPill : Mutation()
        data object ShowDuplicateLeadDialog : Mutation()
        data object DismissDuplicateLeadDialog : Mutation()
        data class SetInFlightStatus(val status: AboutYourselfState.InFlightStatus) : Mutation()
    }
}
