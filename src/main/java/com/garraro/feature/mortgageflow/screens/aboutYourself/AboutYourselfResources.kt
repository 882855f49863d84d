/*
 * Holds the localized text for the about-yourself form: a per-field error and an inline error for
 * each field, the privacy policy and terms of use link labels, and a prefix and "and" joiner for
 * composing inline error messages. The injected secondary constructor fills every value from
 * Android string resources once, while the primary constructor lets the same holder be built from
 * plain strings.
 */
package com.garraro.feature.mortgageflow.screens.aboutYourself

import android.content.Context
import com.garraro.feature.mortgageflow.ui.R
import javax.inject.Inject

data class AboutYourselfResources(
    val firstNameError: String,
    val lastNameError: String,
    val emailError: String,
    val phoneError: String,
    val privacyPolicy: String,
    val termsOfUse: String,
    val firstNameInlineError: String,
    val lastNameInlineError: String,
    val emailInlineError: String,
    val phoneInlineError: String,
    val inlineErrorPrefix: String,
    val inlineErrorAnd: String
) {

    /**
     * Arguments are positional, so each getString call must stay in the same order as the primary
     * constructor's properties, or texts land in the wrong fields without any compile error.
     */
    @Inject
    constructor(
        context: Context
    ) : this(
        context.getString(R.string.about_yourself_first_name_error),
        context.getString(R.string.about_yourself_last_name_error),
        context.getString(R.string.about_yourself_email_error),
        context.getString(R.string.about_yourself_phone_error),
        context.getString(R.string.about_yourself_link_privacy_policy),
        context.getString(R.string.about_yourself_link_terms_of_use),
        context.getString(R.string.about_yourself_first_name_inline_error_message),
        context.getString(R.string.about_yourself_last_name_inline_error_message),
        context.getString(R.string.about_yourself_email_inline_error_message),
        context.getString(R.string.about_yourself_phone_inline_error_message),
        context.getString(R.string.about_yourself_inline_error_message_prefix),
        context.getString(R.string.about_yourself_inline_error_message_and)
    )
}
