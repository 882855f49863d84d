/*
 * Bundles the rental contact box's fixed labels, two message suggestions and two inquiry message
 * templates into one immutable value. The primary constructor takes every string directly. The
 * injected secondary constructor fills each field from string resources. Because getString is
 * called once, at creation, the values use the Context's locale at that moment and do not update
 * later.
 */
package com.garraro.android.feature.rentalcontactbox

import android.content.Context
import com.garraro.android.R
import com.garraro.android.uikit.compose.component.textfields.MessageSuggestion
import javax.inject.Inject

data class RentalContactBoxConfig(
    val next: String,
    val sendMessageSubmitText: String,
    val requestATourSubmitText: String,
    val privacyPolicy: String,
    val termsOfUse: String,
    val openHours: String,
    val defaultContactMessage: String,
    val alternativeDefaultContactMessage: String,
    val contactMessageSuggestionList: List<MessageSuggestion>,
    val inquiryMessageSingleDateTemplate: String,
    val inquiryMessageMultipleDatesTemplate: String
) {

    /**
     * The arguments before the suggestion list are positional, so their order must match the
     * primary constructor's parameters. Swapping two getString calls would compile but put one
     * text in the other's field.
     */
    @Inject
    constructor(context: Context) : this(
        context.getString(R.string.rental_contact_footer_next),
        context.getString(R.string.rental_contact_footer_send_message),
        context.getString(R.string.rental_contact_footer_submit),
        context.getString(R.string.rental_contact_privacy_policy),
        context.getString(R.string.rental_contact_terms_of_use),
        context.getString(R.string.daily_office_hours),
        context.getString(R.string.rental_contact_default_message),
        context.getString(R.string.rental_contact_alternative_default_message),
        listOf(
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
