/*
 * Holds the single source of UI state for the ask-a-question "about yourself" screen and changes
 * it only through typed mutations. Callers send a `Mutation` to the public `reduce`, which picks a
 * branch and passes a copy-building lambda to the private `reduce` helper. That helper reads the
 * current value of `_state` and writes back the copy. Observers collect `state` and see each copy
 * as it is written. Apart from `SetAgentInfoState`, which writes twice, every mutation produces
 * exactly one new state value.
 */
package com.garraro.feature.askaquestion.ui.aaq.screens.aboutYourself

import com.garraro.android.core.compose.haveWeMetDialog.HaveWeMetDialogData
import com.garraro.android.core.listingdetails.model.centauri.CentauriAskAQuestionFormState
import com.garraro.android.core.listingdetails.model.centauri.CentauriAskAQuestionFormState.TextFields.EMAIL
import com.garraro.android.core.listingdetails.model.centauri.CentauriAskAQuestionFormState.TextFields.FIRST_NAME
import com.garraro.android.core.listingdetails.model.centauri.CentauriAskAQuestionFormState.TextFields.LAST_NAME
import com.garraro.android.core.listingdetails.model.centauri.CentauriAskAQuestionFormState.TextFields.MESSAGE
import com.garraro.android.core.listingdetails.model.centauri.CentauriAskAQuestionFormState.TextFields.PHONE
import com.garraro.android.core.listingdetails.model.centauri.CentauriListingAgentUIState
import com.garraro.android.core.model.Login
import com.garraro.android.uikit.common.UiText
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Hilt's activity-retained scope hands one instance to every injection point in that component, so
 * screens share this state and it outlives configuration changes of the activity.
 */
@ActivityRetainedScoped
class CentauriAskAQuestionAboutYourselfScreenStateHolder
    @Inject
    constructor() {
        // Only the private `reduce` helper assigns to this flow; every other write path goes
        // through a `Mutation`.
        private val _state = MutableStateFlow(CentauriAskAQuestionAboutYourselfScreenState())
        // Read-only view for the UI; collectors cannot push values back into the holder.
        val state: StateFlow<CentauriAskAQuestionAboutYourselfScreenState> = _state.asStateFlow()

        // The `when` in `reduce` has a branch for every subclass here, so adding a subclass means
        // adding a matching branch there.
        sealed class Mutation {
            // Besides storing the form, this sets `isLoaded` to true and puts the agent into both
            // `formState.agentInfo` and `agentInfoState`.
            data class LoadSuccess(
                val formState: CentauriAskAQuestionFormState,
                val agentInfo: CentauriListingAgentUIState,
                val isLoggedIn: Boolean,
            ) : Mutation()

            data class SetLoaded(
                val isLoaded: Boolean,
            ) : Mutation()

            // Replaces the whole form state, discarding any per-field text, validation or touched
            // flags it held before.
            data class UpdateFormState(
                val formState: CentauriAskAQuestionFormState,
            ) : Mutation()

            // In `reduce` this is handled exactly like `UpdateFormState`; the two differ only in
            // type, so observers of the mutation can tell them apart.
            data class ReloadFormState(
                val formState: CentauriAskAQuestionFormState,
            ) : Mutation()

            // `validation` defaults to null, so sending only a value also clears any message the
            // field showed before.
            data class UpdateTextField(
                val field: CentauriAskAQuestionFormState.TextFields,
                val value: String,
                val validation: UiText? = null,
            ) : Mutation()

            // Only ever sets `touched` to true; no mutation here resets it to false.
            data class SetFieldTouched(
                val field: CentauriAskAQuestionFormState.TextFields,
            ) : Mutation()

            data class SetLoggedIn(
                val isLoggedIn: Boolean,
            ) : Mutation()

            // One flag drives two properties: `isSubmitting` on the screen and `submitClicked` on
            // the form.
            data class SetSubmitting(
                val isSubmitting: Boolean,
            ) : Mutation()

            data object ShowErrorDialog : Mutation()

            data object DismissErrorDialog : Mutation()

            data object ShowAssignedAgentDialog : Mutation()

            data object DismissAssignedAgentDialog : Mutation()

            // The dialog is considered shown while `haveWeMetDialogData` is non-null, so no
            // separate boolean is kept.
            data class ShowHaveWeMetDialog(
                val dialogData: HaveWeMetDialogData,
            ) : Mutation()

            data object DismissHaveWeMetDialog : Mutation()

            // Carries the signed-in user's profile so the contact fields can be prefilled.
            data class UpdateUserFieldsAfterLogin(
                val login: Login,
            ) : Mutation()

            data class SetAgentInfoState(
                val agentInfoState: AgentInfoState,
            ) : Mutation()
        }

        // Each branch computes a new immutable state from the current one, so earlier values
        // already handed to collectors are never altered.
        fun reduce(mutation: Mutation) {
            when (mutation) {
                is Mutation.SetLoaded ->
                    reduce {
                        copy(isLoaded = mutation.isLoaded)
                    }
                is Mutation.UpdateFormState ->
                    reduce {
                        copy(formState = mutation.formState)
                    }
                is Mutation.ReloadFormState ->
                    reduce {
                        copy(formState = mutation.formState)
                    }
                is Mutation.LoadSuccess ->
                    reduce {
                        // The incoming agent overrides whatever `agentInfo` the incoming form
                        // carried, so the form and `agentInfoState` always agree after a load.
                        copy(
                            formState =
                                mutation.formState.copy(
                                    agentInfo = mutation.agentInfo,
                                ),
                            isLoaded = true,
                            agentInfoState = AgentInfoState.Success(mutation.agentInfo),
                            isLoggedIn = mutation.isLoggedIn,
                        )
                    }
                is Mutation.UpdateTextField ->
                    reduce {
                        // Each branch rewrites only the named field's text and validation and
                        // keeps its `touched` and `enabled` flags. For example,
                        // `UpdateTextField(EMAIL, "a@b")` leaves the other four fields as they
                        // were.
                        when (mutation.field) {
                            FIRST_NAME -> copy(
                                formState =
                                    formState.copy(
                                        firstNameTextField =
                                            formState.firstNameTextField.copy(
                                                text = mutation.value,
                                                validation = mutation.validation,
                                            ),
                                    ),
                            )

                            LAST_NAME -> copy(
                                formState =
                                    formState.copy(
                                        lastNameTextField =
                                            formState.lastNameTextField.copy(
                                                text = mutation.value,
                                                validation = mutation.validation,
                                            ),
                                    ),
                            )

                            EMAIL -> copy(
                                formState =
                                    formState.copy(
                                        emailTextField =
                                            formState.emailTextField.copy(
                                                text = mutation.value,
                                                validation = mutation.validation,
                                            ),
                                    ),
                            )

                            PHONE -> copy(
                                formState =
                                    formState.copy(
                                        phoneTextField =
                                            formState.phoneTextField.copy(
                                                text = mutation.value,
                                                validation = mutation.validation,
                                            ),
                                    ),
                            )

                            MESSAGE -> copy(
                                formState =
                                    formState.copy(
                                        messageTextField =
                                            formState.messageTextField.copy(
                                                text = mutation.value,
                                                validation = mutation.validation,
                                            ),
                                    ),
                            )
                        }
                    }
                is Mutation.SetFieldTouched ->
                    reduce {
                        // Marking a field touched keeps its text and validation unchanged.
                        when (mutation.field) {
                            FIRST_NAME -> copy(
                                formState =
                                    formState.copy(firstNameTextField = formState.firstNameTextField.copy(touched = true)),
                            )

                            LAST_NAME -> copy(
                                formState =
                                    formState.copy(lastNameTextField = formState.lastNameTextField.copy(touched = true)),
                            )

                            EMAIL -> copy(
                                formState =
                                    formState.copy(emailTextField = formState.emailTextField.copy(touched = true)),
                            )

                            PHONE -> copy(
                                formState =
                                    formState.copy(phoneTextField = formState.phoneTextField.copy(touched = true)),
                            )

                            MESSAGE -> copy(
                                formState =
                                    formState.copy(messageTextField = formState.messageTextField.copy(touched = true)),
                            )
                        }
                    }
                is Mutation.SetLoggedIn ->
                    reduce {
                        copy(isLoggedIn = mutation.isLoggedIn)
                    }
                is Mutation.SetSubmitting ->
                    reduce {
                        // Sending `SetSubmitting(false)` also resets `submitClicked`, so the form
                        // no longer reports a submit attempt afterwards.
                        copy(formState = formState.copy(submitClicked = mutation.isSubmitting), isSubmitting = mutation.isSubmitting)
                    }
                Mutation.ShowErrorDialog ->
                    reduce {
                        copy(showErrorDialog = true)
                    }
                Mutation.DismissErrorDialog ->
                    reduce {
                        copy(showErrorDialog = false)
                    }
                Mutation.ShowAssignedAgentDialog ->
                    reduce {
                        copy(showAssignedAgentDialog = true)
                    }
                Mutation.DismissAssignedAgentDialog ->
                    reduce {
                        copy(showAssignedAgentDialog = false)
                    }
                is Mutation.ShowHaveWeMetDialog ->
                    reduce {
                        // Showing a second dialog while one is visible just replaces the data.
                        copy(haveWeMetDialogData = mutation.dialogData)
                    }
                Mutation.DismissHaveWeMetDialog ->
                    reduce {
                        // Nulling the data is what hides the dialog.
                        copy(haveWeMetDialogData = null)
                    }
                is Mutation.SetAgentInfoState -> {
                    // The screen-level agent state is written first and the form copy second.
                    // Because these are two separate writes, a collector can observe a state where
                    // `agentInfoState` is `Success` but `formState.agentInfo` still holds the old
                    // agent.
                    reduce {
                        copy(agentInfoState = mutation.agentInfoState)
                    }
                    // A loaded agent is also carried into the form state
                    val agentInfoState = mutation.agentInfoState
                    // For any non-`Success` state the form keeps its previous `agentInfo`, so a
                    // later failure does not erase an agent that was already shown.
                    if (agentInfoState is AgentInfoState.Success) {
                        reduce {
                            // The check is made on a local `val`, which lets Kotlin smart-cast it
                            // and read `agentInfo` here.
                            copy(formState = formState.copy(agentInfo = agentInfoState.agentInfo))
                        }
                    }
                }
                is Mutation.UpdateUserFieldsAfterLogin ->
                    reduce {
                        val login = mutation.login
                        // The login phone wins only when it has visible characters. A login phone
                        // of "555 0100" replaces the field, while a null or "  " keeps whatever
                        // the user already typed.
                        val newPhoneNumber =
                            if (!login.phoneNumber.isNullOrBlank()) login.phoneNumber ?: "" else formState.phoneTextField.text
                        // First name, last name and email are overwritten even when the login
                        // value is null, which becomes an empty string. Their validation is
                        // cleared, whereas the phone field keeps its current validation. All four
                        // fields are set enabled, and the message field is left untouched.
                        copy(
                            isLoggedIn = true,
                            formState =
                                formState.copy(
                                    firstNameTextField =
                                        formState.firstNameTextField.copy(
                                            text = login.firstName ?: "",
                                            validation = null,
                                            enabled = true,
                                        ),
                                    lastNameTextField =
                                        formState.lastNameTextField.copy(
                                            text = login.lastName ?: "",
                                            validation = null,
                                            enabled = true,
                                        ),
                                    emailTextField =
                                        formState.emailTextField.copy(
                                            text = login.primaryEmail ?: "",
                                            validation = null,
                                            enabled = true,
                                        ),
                                    phoneTextField =
                                        formState.phoneTextField.copy(
                                            text = newPhoneNumber,
                                            enabled = true,
                                        ),
                                ),
                        )
                    }
            }
        }

        // The lambda has the current state as its receiver, so branches call `copy(...)` on it
        // directly. Being `inline` avoids allocating a lambda object for each mutation.
        private inline fun reduce(state: CentauriAskAQuestionAboutYourselfScreenState.() -> CentauriAskAQuestionAboutYourselfScreenState) {
            // The read and write are two separate steps on `_state.value`; the new value is
            // whatever the lambda built from the value read just before.
            _state.value = state.invoke(_state.value)
        }
    }
