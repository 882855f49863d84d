package com.garraro.android.core.feature.sellerContactFlows.base

import android.content.Context
import com.garraro.android.core.R
import javax.inject.Inject

/**
 * UI Resources for the seller contact flows.
 *
 * @property howSoonOption1 - the first "how soon" option
 * @property howSoonOption2 - the second "how soon" option
 * @property howSoonOption3 - the third "how soon" option
 * @property howSoonOption4 - the fourth "how soon" option
 * @property howSoonOption5 - the fifth "how soon" option
 * @property howSoonOption6 - the sixth "how soon" option
 * @property howSoonOption7 - the seventh "how soon" option
 * @property termsOfUse - the Terms of Use text
 * @property privacyPolicy - the Privacy Policy text
 * @property inlineError - generic inline error message
 * @property nameInlineError - first name inline error message
 * @property lastNameInlineError - last name inline error message
 * @property emailInlineError - email inline error message
 * @property phoneInlineError - phone number inline error message
 */
data class ScfResources(
    val howSoonOption1: String,
    val howSoonOption2: String,
    val howSoonOption3: String,
    val howSoonOption4: String,
    val howSoonOption5: String,
    val howSoonOption6: String,
    val howSoonOption7: String,
    val termsOfUse: String,
    val privacyPolicy: String,
    val inlineError: String,
    val nameInlineError: String,
    val lastNameInlineError: String,
    val emailInlineError: String,
    val phoneInlineError: String
) {
    /**
     * Resolves every string once, when the object is built, so later locale changes are not picked
     * up. The arguments are positional and must stay in the same order as the primary
     * constructor's properties. The two legal-text strings come from the rental_contact resources,
     * not the syh ones. The primary constructor still lets callers pass plain strings without a
     * Context.
     */
    @Inject
    constructor(
        context: Context
    ) : this(
        context.getString(R.string.syh_how_soon_option1),
        context.getString(R.string.syh_how_soon_option2),
        context.getString(R.string.syh_how_soon_option3),
        context.getString(R.string.syh_how_soon_option4),
        context.getString(R.string.syh_how_soon_option5),
        context.getString(R.string.syh_how_soon_option6),
        context.getString(R.string.syh_how_soon_option7),
        context.getString(R.string.rental_contact_terms_of_use),
        context.getString(R.string.rental_contact_privacy_policy),
        context.getString(R.string.syh_inline_error_message),
        context.getString(R.string.syh_name_inline_error_message),
        context.getString(R.string.syh_last_name_inline_error_message),
        context.getString(R.string.syh_email_inline_error_message),
        context.getString(R.string.syh_phone_inline_error_message)
    )
}
