/*
 * Holds the immutable state of an ask-a-question form: agent info, five text fields, and submit
 * and disclaimer flags. The defaults give each field a localized label, and only the message field
 * is optional. Each field's isValid combines its optional flag, its text and its validation
 * message, and isFormValid combines the fields, skipping the name and email fields when they are
 * hidden. The message placeholder is built once per instance from the agent's listing address.
 */
package com.garraro.android.core.listingdetails.model.centauri

import com.garraro.android.core.R
import com.garraro.android.uikit.common.UiText

data class CentauriAskAQuestionFormState(
    val agentInfo: CentauriListingAgentUIState? = CentauriListingAgentUIState(),
    val firstNameTextField: TextFieldState =
        TextFieldState(label = UiText.StringResource(R.string.first_name)),
    val lastNameTextField: TextFieldState =
        TextFieldState(label = UiText.StringResource(R.string.last_name)),
    val emailTextField: TextFieldState =
        TextFieldState(label = UiText.StringResource(R.string.email)),
    val phoneTextField: TextFieldState =
        TextFieldState(label = UiText.StringResource(R.string.generic_phone)),
    val messageTextField: TextFieldState =
        TextFieldState(
            label = UiText.StringResource(R.string.message),
            isOptional = true,
        ),
    val submitClicked: Boolean = false,
    val showDisclaimer: Boolean = true,
) {
    // Uses a generic address text when the listing address is missing or empty.
    val messagePlaceholder: UiText =
        UiText.StringResource(
            R.string.centauri_message_placeholder,
            listOf(
                agentInfo?.listingAddress?.ifEmpty {
                    // The fallback appears twice: the ifEmpty branch covers an empty address, and
                    // the elvis branch covers a null agentInfo or a null address.
                    UiText.StringResource(R.string.centauri_message_placeholder_address_fallback)
                } ?: UiText.StringResource(R.string.centauri_message_placeholder_address_fallback),
            ),
        )

    /**
     * Names one constant per text field, in the same order as the field properties.
     */
    enum class TextFields {
        FIRST_NAME,
        LAST_NAME,
        EMAIL,
        PHONE,
        MESSAGE,
    }

    data class TextFieldState(
        val label: UiText = UiText.DynamicString(""),
        val text: String = "",
        val validation: UiText? = null,
        val hidden: Boolean = false,
        val touched: Boolean = false,
        val enabled: Boolean = true,
        val isOptional: Boolean = false,
    ) {
        /**
         * For example, an empty optional message field is valid, a first name of only spaces is
         * not, and any non-null validation message makes the field invalid.
         */
        val isValid: Boolean get() = (isOptional || text.isNotBlank()) && validation == null
    }

    /**
     * Only the first name, last name and email fields are skipped when hidden, so a hidden phone
     * field with blank text still makes the form invalid.
     */
    val isFormValid: Boolean
        get() =
            (firstNameTextField.hidden || firstNameTextField.isValid) &&
                (lastNameTextField.hidden || lastNameTextField.isValid) &&
                (emailTextField.hidden || emailTextField.isValid) &&
                phoneTextField.isValid &&
                messageTextField.isValid
}
