/*
 * Wraps the form state with inline-section flags: whether the section is hidden, whether it was
 * submitted, the last submit error and optional dialog data; by default it starts hidden with no
 * error.
 */
package com.garraro.android.core.listingdetails.model.centauri

import com.garraro.android.core.compose.haveWeMetDialog.HaveWeMetDialogData
import com.garraro.android.uikit.common.UiText

data class CentauriAskAQuestionInlineState(
    val formState: CentauriAskAQuestionFormState = CentauriAskAQuestionFormState(),
    val hidden: Boolean = true,
    val submitted: Boolean = false,
    val submitError: SubmitError? = null,
    val haveWeMetDialogData: HaveWeMetDialogData? = null,
) {
    /**
     * NetworkError carries no data, while ServerError carries displayable detail text.
     */
    sealed interface SubmitError {
        data object NetworkError : SubmitError

        data class ServerError(
            val details: UiText,
        ) : SubmitError
    }
}
