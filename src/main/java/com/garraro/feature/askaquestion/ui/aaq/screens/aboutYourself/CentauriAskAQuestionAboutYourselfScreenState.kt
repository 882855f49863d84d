/*
 * Immutable snapshot of the about-yourself screen. Its defaults describe a screen that is not
 * loaded yet, with the agent card Loading, no dialogs showing and no submit in progress. The
 * executor changes it only through state-holder mutations.
 */
package com.garraro.feature.askaquestion.ui.aaq.screens.aboutYourself

import com.garraro.android.core.compose.haveWeMetDialog.HaveWeMetDialogData
import com.garraro.android.core.listingdetails.model.centauri.CentauriAskAQuestionFormState

data class CentauriAskAQuestionAboutYourselfScreenState(
    val isLoaded: Boolean = false,
    val formState: CentauriAskAQuestionFormState = CentauriAskAQuestionFormState(),
    val agentInfoState: AgentInfoState = AgentInfoState.Loading,
    val haveWeMetDialogData: HaveWeMetDialogData? = null,
    val isLoggedIn: Boolean = false,
    val isSubmitting: Boolean = false,
    val showErrorDialog: Boolean = false,
    val showAssignedAgentDialog: Boolean = false,
) {
    /**
     * Recomputed from formState on every read; the executor reads it right after validateAllFields
     * so the check reflects fresh validation.
     */
    val isFormValid: Boolean
        get() = formState.isFormValid
}
