/*
 * Models the about-yourself screen's UI state as either Loading, with zero progress, or Ready.
 * Ready holds the four data entries, which field groups are shown, dialog data and an in-flight
 * status. From these it derives whether every entry is valid and whether inputs may be touched.
 */
package com.garraro.feature.mortgageflow.screens.aboutYourself

import com.garraro.android.core.compose.haveWeMetDialog.HaveWeMetDialogData
import com.garraro.feature.mortgageflow.data.domain.DataEntry

sealed class AboutYourselfState {
    abstract val progress: Float

    enum class InFlightStatus {
        IDLE,
        SUBMITTING_DATA,
        LOGGING_IN,
        DONE;

        /**
         * About-you screen inputs are allowed to be touched/typed/tapped.
         * For every status other than IDLE, these inputs are disabled.
         */
        val isActionable
            get() = this == IDLE
    }

    enum class DialogErrorType {
        INLINE_ERRORS,
        GENERIC
    }

    data object Loading : AboutYourselfState() {
        override val progress: Float = 0f
    }

    enum class FieldType {
        FIRST_NAME,
        LAST_NAME,
        EMAIL,
        PHONE
    }

    data class Ready(
        val isTablet: Boolean,
        val firstNameEntry: DataEntry,
        val lastNameEntry: DataEntry,
        val emailEntry: DataEntry,
        val phoneEntry: DataEntry,
        val displayNameFields: Boolean,
        val displayEmailField: Boolean,
        val haveWeMetData: HaveWeMetDialogData? = null,
        val dialogErrorType: DialogErrorType? = null,
        val dialogErrorMessage: String? = null,
        val isFirstTimeError: Boolean = true,
        val showDisclaimerPill: Boolean = true,
        val status: InFlightStatus = InFlightStatus.IDLE,
        val showDuplicateLeadDialog: Boolean = false,
        override val progress: Float,
    ) : AboutYourselfState() {
        /**
         * True only when all four entries are valid, including a field hidden by displayNameFields
         * or displayEmailField, because those flags are not consulted here.
         */
        val entriesAreValid: Boolean
            get() = firstNameEntry.isValid &&
                lastNameEntry.isValid &&
                emailEntry.isValid &&
                phoneEntry.isValid

        /**
         * Delegates to status, so only IDLE leaves inputs enabled, while SUBMITTING_DATA,
         * LOGGING_IN and DONE all disable them.
         */
        val isActionable: Boolean
            get() = status.isActionable

        companion object {
            /**
             * A default Ready with empty entries, both field groups shown, a non-tablet layout and
             * zero progress. The remaining fields take their constructor defaults, such as IDLE
             * status and no dialog data.
             */
            val trivial = Ready(
                firstNameEntry = DataEntry(),
                lastNameEntry = DataEntry(),
                emailEntry = DataEntry(),
                phoneEntry = DataEntry(),
                displayNameFields = true,
                displayEmailField = true,
                isTablet = false,
                progress = 0f,
            )
        }
    }
}
