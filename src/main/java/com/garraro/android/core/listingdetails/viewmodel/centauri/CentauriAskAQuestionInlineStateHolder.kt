/*
 * Holds the UI state of an inline ask-a-question form and changes it only through reducer
 * mutations. Callers pass a Mutation to reduce, which sends it to one private handler. Each
 * handler reads the current state, builds a new one with data-class copies and emits it into a
 * single MutableStateFlow, which observers read through the read-only state property. Loading
 * fills the agent card and prefills the fields, text edits and touch events update one field,
 * validation fills per-field error texts, and the submit mutations move the form through loading,
 * error, dialog and submitted flags.
 */
package com.garraro.android.core.listingdetails.viewmodel.centauri

import com.garraro.android.core.R
import com.garraro.android.core.compose.haveWeMetDialog.HaveWeMetDialogData
import com.garraro.android.core.listingdetails.model.centauri.CentauriAskAQuestionFormState.TextFields
import com.garraro.android.core.listingdetails.model.centauri.CentauriAskAQuestionInlineState
import com.garraro.android.core.listingdetails.model.centauri.CentauriListingAgentUIState
import com.garraro.android.core.util.Util
import com.garraro.android.core.util.extensions.isValidEmail
import com.garraro.android.logging.Logger
import com.garraro.android.uikit.common.UiText
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Hilt provides one instance per ViewModel, so the form state lasts as long as that ViewModel and
 * is shared by everything injected into it.
 */
@ViewModelScoped
class CentauriAskAQuestionInlineStateHolder @Inject constructor() {

    /**
     * Only this holder writes the flow; the public state below is its read-only view. Because a
     * StateFlow drops a new value equal to the current one, a mutation that changes nothing
     * reaches no collector.
     */
    private val _state: MutableStateFlow<CentauriAskAQuestionInlineState> =
        MutableStateFlow(CentauriAskAQuestionInlineState())
    val state: StateFlow<CentauriAskAQuestionInlineState> = _state.asStateFlow()

    /**
     * Every change to the form state is one of these mutations; reduce is the only public way to
     * apply them.
     */
    sealed interface Mutation {
        data object Hide : Mutation
        sealed interface Load : Mutation {
            data object Error : Load
            /**
             * Agent name and agency are nullable here, but loadSuccess needs both; if either is
             * null the load ends in the error state. The other fields default to empty text,
             * visible fields and a shown disclaimer.
             */
            data class Success(
                val agentName: String?,
                val agentAgency: String?,
                val agentPhotoUrl: String?,
                val listingAddress: String = "",
                val firstName: String = "",
                val lastName: String = "",
                val email: String = "",
                val phone: String = "",
                val hideNameFields: Boolean = false,
                val hideEmailField: Boolean = false,
                val showDisclaimer: Boolean = true
            ) : Load
        }

        // Marks a field as touched; nothing in this holder ever clears that flag.
        data class TouchedTextField(val field: TextFields) : Mutation
        data class UpdateTextField(val field: TextFields, val value: String) : Mutation

        // Submit.Loading sets submitClicked; Error and ClearLoading clear it. Success only sets
        // submitted and leaves submitClicked as it was.
        sealed interface Submit : Mutation {
            data object Loading : Submit
            data object ClearLoading : Submit
            data class Error(val error: CentauriAskAQuestionInlineState.SubmitError) : Submit
            data object Success : Submit
        }

        // Validates all five fields at once, while ValidateField below checks just one.
        data object ValidateFormFields : Mutation
        data class ValidateField(val field: TextFields) : Mutation
        data object ClearSubmitError : Mutation

        // Setting the dialog data also clears submitClicked, so the submit step ends while the
        // dialog is shown.
        data class SetHaveWeMetData(val data: HaveWeMetDialogData) : Mutation

        data object DismissHaveWeMet : Mutation
    }

    /**
     * Kotlin requires this when over the sealed Mutation hierarchy to name every subtype, so a new
     * mutation will not compile until it gets a branch here.
     */
    suspend fun reduce(mutation: Mutation) {
        when (mutation) {
            is Mutation.Load.Error -> loadError()
            is Mutation.Load.Success -> loadSuccess(mutation)
            is Mutation.ClearSubmitError -> onClearSubmitError()
            is Mutation.Hide -> onHide()
            is Mutation.Submit.Loading -> onSubmitLoading()
            is Mutation.Submit.ClearLoading -> onClearSubmitLoading()
            is Mutation.Submit.Error -> onSubmitError(mutation)
            is Mutation.Submit.Success -> onSubmitSuccess()
            is Mutation.SetHaveWeMetData -> onSetHaveWeMetData(mutation)
            is Mutation.DismissHaveWeMet -> onDismissHaveWeMet()
            is Mutation.TouchedTextField -> touchedTextField(mutation)
            is Mutation.UpdateTextField -> updateTextField(mutation)
            is Mutation.ValidateField -> validateField(mutation)
            is Mutation.ValidateFormFields -> validateFormFields()
        }
    }

    /**
     * Resets the form for a newly loaded listing: clears submitClicked, submitted, submit error,
     * dialog data and every validation message, unhides the form and writes the prefilled texts
     * and hidden flags. The message text and the touched flags carry over from the previous state.
     * The phone field is always made visible whatever the mutation says.
     */
    private suspend fun loadSuccess(mutation: Mutation.Load.Success) {
        // requireNotNull throws IllegalArgumentException on a null agent name or agency, which the
        // catch below handles; no state is emitted before the throw, so a failed load leaves
        // nothing half-written.
        try {
            _state.emit(
                state.value.copy(
                    formState = state.value.formState.copy(
                        submitClicked = false,
                        showDisclaimer = mutation.showDisclaimer,
                        // After a failed load agentInfo is null: the new details start a fresh one.
                        agentInfo = (state.value.formState.agentInfo ?: CentauriListingAgentUIState()).copy(
                            agentName = requireNotNull(mutation.agentName),
                            agentAgency = requireNotNull(mutation.agentAgency),
                            agentPhotoUrl = mutation.agentPhotoUrl,
                            listingAddress = mutation.listingAddress
                        ),
                        firstNameTextField = state.value.formState.firstNameTextField.copy(
                            text = mutation.firstName,
                            hidden = mutation.hideNameFields,
                            validation = null
                        ),
                        lastNameTextField = state.value.formState.lastNameTextField.copy(
                            text = mutation.lastName,
                            hidden = mutation.hideNameFields,
                            validation = null
                        ),
                        emailTextField = state.value.formState.emailTextField.copy(
                            text = mutation.email,
                            hidden = mutation.hideEmailField,
                            validation = null
                        ),
                        phoneTextField = state.value.formState.phoneTextField.copy(
                            text = mutation.phone,
                            hidden = false,
                            validation = null
                        ),
                        messageTextField = state.value.formState.messageTextField.copy(
                            validation = null
                        )
                    ),
                    hidden = false,
                    submitted = false,
                    haveWeMetDialogData = null,
                    submitError = null
                )
            )
        } catch (e: IllegalArgumentException) {
            // Missing agent name or agency: fall back to the error state
            Logger.exception(e)
            // After the exception is logged the form keeps its other values and only loses its
            // agent info.
            loadError()
        }
    }

    /**
     * A null agentInfo is the error marker; everything else in the form is left as it was.
     */
    private suspend fun loadError() {
        _state.emit(state.value.copy(formState = state.value.formState.copy(agentInfo = null)))
    }

    /**
     * Only loadSuccess sets hidden back to false.
     */
    private suspend fun onHide() {
        _state.emit(
            state.value.copy(
                hidden = true
            )
        )
    }

    /**
     * Sets touched on just the named field and copies the other four unchanged.
     */
    private suspend fun touchedTextField(mutation: Mutation.TouchedTextField) {
        _state.emit(
            state.value.copy(
                formState = when (mutation.field) {
                    TextFields.FIRST_NAME -> state.value.formState.copy(
                        firstNameTextField = state.value.formState.firstNameTextField.copy(touched = true)
                    )

                    TextFields.LAST_NAME -> state.value.formState.copy(
                        lastNameTextField = state.value.formState.lastNameTextField.copy(touched = true)
                    )

                    TextFields.EMAIL -> state.value.formState.copy(
                        emailTextField = state.value.formState.emailTextField.copy(touched = true)
                    )

                    TextFields.PHONE -> state.value.formState.copy(
                        phoneTextField = state.value.formState.phoneTextField.copy(touched = true)
                    )

                    TextFields.MESSAGE -> state.value.formState.copy(
                        messageTextField = state.value.formState.messageTextField.copy(touched = true)
                    )
                }
            )
        )
    }

    /**
     * Stores the new text of one field without validating it. For the phone field, "+1 (555)
     * 123-4567" keeps its eleven digits "15551234567", which are then cut to "1555123456".
     */
    private suspend fun updateTextField(mutation: Mutation.UpdateTextField) {
        _state.emit(
            state.value.copy(
                formState = when (mutation.field) {
                    TextFields.FIRST_NAME -> state.value.formState.copy(
                        firstNameTextField = state.value.formState.firstNameTextField.copy(
                            text = mutation.value
                        )
                    )

                    TextFields.LAST_NAME -> state.value.formState.copy(
                        lastNameTextField = state.value.formState.lastNameTextField.copy(
                            text = mutation.value
                        )
                    )

                    TextFields.EMAIL -> state.value.formState.copy(
                        emailTextField = state.value.formState.emailTextField.copy(
                            text = mutation.value
                        )
                    )

                    // Keep only digits, at most ten of them
                    TextFields.PHONE -> state.value.formState.copy(
                        phoneTextField = state.value.formState.phoneTextField.copy(
                            text = mutation.value.filter { it.isDigit() }.take(10)
                        )
                    )

                    TextFields.MESSAGE -> state.value.formState.copy(
                        messageTextField = state.value.formState.messageTextField.copy(
                            text = mutation.value
                        )
                    )
                }
            )
        )
    }

    /**
     * Marks the form as submitting; the error, clear-loading and have-we-met handlers clear this
     * flag again.
     */
    private suspend fun onSubmitLoading() {
        _state.emit(
            state.value.copy(
                formState = state.value.formState.copy(submitClicked = true)
            )
        )
    }

    private suspend fun onClearSubmitLoading() {
        _state.emit(
            state.value.copy(
                formState = state.value.formState.copy(submitClicked = false)
            )
        )
    }

    /**
     * submitClicked stays as it was here, and only loadSuccess sets submitted back to false.
     */
    private suspend fun onSubmitSuccess() {
        _state.emit(
            state.value.copy(
                submitted = true
            )
        )
    }

    /**
     * Stores the error and ends the loading state in one emission, so observers never see an error
     * while the form still looks busy.
     */
    private suspend fun onSubmitError(mutation: Mutation.Submit.Error) {
        _state.emit(
            state.value.copy(
                submitError = mutation.error,
                formState = state.value.formState.copy(submitClicked = false)
            )
        )
    }

    /**
     * Drops the error but keeps submitClicked and the field values, so the form can be submitted
     * again.
     */
    private suspend fun onClearSubmitError() {
        _state.emit(
            state.value.copy(
                submitError = null
            )
        )
    }

    private suspend fun onSetHaveWeMetData(mutation: Mutation.SetHaveWeMetData) {
        _state.emit(
            state.value.copy(
                haveWeMetDialogData = mutation.data,
                formState = state.value.formState.copy(submitClicked = false)
            )
        )
    }

    /**
     * Only the dialog data is cleared; submitClicked was already cleared when the data was set.
     */
    private suspend fun onDismissHaveWeMet() {
        _state.emit(
            state.value.copy(
                haveWeMetDialogData = null
            )
        )
    }

    /**
     * Writes a fresh validation result into each of the five fields from its current text,
     * replacing older results. The hidden flags are not read here, so a hidden name or email field
     * is checked by the same rule as a visible one.
     */
    private suspend fun validateFormFields() {
        _state.emit(
            state.value.copy(
                formState = state.value.formState.copy(
                    firstNameTextField = state.value.formState.firstNameTextField.copy(
                        validation = validationFor(
                            TextFields.FIRST_NAME,
                            state.value.formState.firstNameTextField.text
                        )
                    ),
                    lastNameTextField = state.value.formState.lastNameTextField.copy(
                        validation = validationFor(
                            TextFields.LAST_NAME,
                            state.value.formState.lastNameTextField.text
                        )
                    ),
                    emailTextField = state.value.formState.emailTextField.copy(
                        validation = validationFor(
                            TextFields.EMAIL,
                            state.value.formState.emailTextField.text
                        )
                    ),
                    phoneTextField = state.value.formState.phoneTextField.copy(
                        validation = validationFor(
                            TextFields.PHONE,
                            state.value.formState.phoneTextField.text
                        )
                    ),
                    messageTextField = state.value.formState.messageTextField.copy(
                        validation = validationFor(
                            TextFields.MESSAGE,
                            state.value.formState.messageTextField.text
                        )
                    )
                )
            )
        )
    }

    /**
     * Re-checks the current text of one field with the same rule validateFormFields uses and
     * leaves the other fields' validation results untouched.
     */
    private suspend fun validateField(mutation: Mutation.ValidateField) {
        _state.emit(
            state.value.copy(
                formState = when (mutation.field) {
                    TextFields.FIRST_NAME -> state.value.formState.copy(
                        firstNameTextField = state.value.formState.firstNameTextField.copy(
                            validation = validationFor(
                                mutation.field,
                                state.value.formState.firstNameTextField.text
                            )
                        )
                    )

                    TextFields.LAST_NAME -> state.value.formState.copy(
                        lastNameTextField = state.value.formState.lastNameTextField.copy(
                            validation = validationFor(
                                mutation.field,
                                state.value.formState.lastNameTextField.text
                            )
                        )
                    )

                    TextFields.EMAIL -> state.value.formState.copy(
                        emailTextField = state.value.formState.emailTextField.copy(
                            validation = validationFor(
                                mutation.field,
                                state.value.formState.emailTextField.text
                            )
                        )
                    )

                    TextFields.PHONE -> state.value.formState.copy(
                        phoneTextField = state.value.formState.phoneTextField.copy(
                            validation = validationFor(
                                mutation.field,
                                state.value.formState.phoneTextField.text
                            )
                        )
                    )

                    TextFields.MESSAGE -> state.value.formState.copy(
                        messageTextField = state.value.formState.messageTextField.copy(
                            validation = validationFor(
                                mutation.field,
                                state.value.formState.messageTextField.text
                            )
                        )
                    )
                }
            )
        )
    }

    /**
     * Returns the error text to show for a field, or null when the text passes. First and last
     * name only need non-blank text, email and phone defer to the shared helpers, and the message
     * field has no rule.
     */
    private fun validationFor(field: TextFields, text: String): UiText? {
        return when (field) {
            // isBlank is true for empty text and for whitespace only, so "" and "   " both get the
            // required-field error, while " Ann " passes.
            TextFields.FIRST_NAME, TextFields.LAST_NAME -> if (text.isBlank()) UiText.StringResource(
                R.string.centauri_validation_error_required
            ) else null

            // Whether an address passes is up to the isValidEmail extension; this line only picks
            // the email error text.
            TextFields.EMAIL -> if (!text.isValidEmail()) UiText.StringResource(
                R.string.centauri_validation_error_email
            ) else null

            // The phone text has already been cut to at most ten digits by updateTextField or
            // prefilled by loadSuccess, and Util.isValidPhone alone decides whether it passes.
            TextFields.PHONE -> if (!Util.isValidPhone(text)) UiText.StringResource(
                R.string.centauri_validation_error_phone
            ) else null

            // The message field is never flagged, so even empty text yields no error.
            TextFields.MESSAGE -> null
        }
    }
}
