/*
 * Bundles the fixed texts a rental contact box uses: button labels, privacy and terms texts,
 * office hours, three default messages, two message suggestions and two inquiry templates. An
 * injectable secondary constructor resolves every value from Android string resources. The primary
 * constructor lets callers pass literal strings directly.
 */
package com.garraro.android.core.feature.rentalcontactbox

import android.content.Context
import com.garraro.android.core.R
import com.garraro.android.uikit.compose.component.textfields.MessageSuggestion
import javax.inject.Inject

/**
 * Values are stored as already-resolved strings, so a later locale change is not reflected until a
 * new instance is built; as a data class, copy() can swap one text while keeping the rest.
 */
data class RentalContactBoxConfig(
    val next: String,
    val sendMessageSubmitText: String,
    val requestATourSubmitText: String,
    val bouncerSubmitText: String,
    val privacyPolicy: String,
    val termsOfUse: String,
    val openHours: String,
    val defaultContactMessage: String,
    val bouncerDefaultContactMessage: String,
    val alternativeDefaultContactMessage: String,
    val contactMessageSuggestionList: List<MessageSuggestion>,
    val inquiryMessageSingleDateTemplate: String,
    val inquiryMessageMultipleDatesTemplate: String
) {

    @Inject constructor(context: Context) : this(
        next = context.getString(R.string.rental_contact_footer_next),
        sendMessageSubmitText = context.getString(R.string.rental_contact_footer_send_message),
        requestATourSubmitText = context.getString(R.string.rental_contact_footer_submit),
        bouncerSubmitText = context.getString(R.string.submit),
        privacyPolicy = context.getString(R.string.rental_contact_privacy_policy),
        termsOfUse = context.getString(R.string.rental_contact_terms_of_use),
        openHours = context.getString(R.string.daily_office_hours),
        defaultContactMessage = context.getString(R.string.rental_contact_default_message),
        bouncerDefaultContactMessage = context.getString(R.string.rental_contact_bouncer_default_message),
        alternativeDefaultContactMessage = context.getString(R.string.rental_contact_alternative_default_message),
        contactMessageSuggestionList = listOf(
            MessageSuggestion(
                context.getString(R.string.rental_contact_message_suggestion_1),
                context.getString(R.string.rental_contact_message_suggestion_text_1),
                context.getString(R.string.rental_contact_message_suggestion_accessibility_text_1)
            ),
            MessageSuggestion(
                context.getString(R.string.rental_contact_message_suggestion_2),
                context.getString(R.string.rental_contact_message_suggestion_text_2),
                context.getString(R.string.rental_contact_message_suggestion_accessibility_text_2)
            )
        ),
        inquiryMessageSingleDateTemplate = context.getString(R.string.rental_contact_inquiry_message_single_date),
        inquiryMessageMultipleDatesTemplate = context.getString(R.string.rental_contact_inquiry_message_multiple_dates)
    )
}
