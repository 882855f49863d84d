/*
 * Gathers the localized text for the refinance credit-profile screen, reading every string once
 * from Android resources when the object is built. Dependency injection uses the secondary
 * constructor, which reads the title, subtitle, five current options, four legacy options and the
 * no-selection error title with Context.getString and passes them, with the context, to the
 * primary constructor.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.yourCreditProfile

import android.content.Context
import com.garraro.feature.mortgageflow.ui.R
import javax.inject.Inject

/** Encapsulate the implementation resources for the yourCreditProfile screen */
data class RefiYourCreditProfileScreenResources(
    val title: String,
    val subtitle: String,
    val option1: String,
    val option2: String,
    val option3: String,
    val option4: String,
    val option5: String,
    val option1Legacy: String,
    val option2Legacy: String,
    val option3Legacy: String,
    val option4Legacy: String,
    val errorTitle: String,
    private val context: Context
) {
    /**
     * The arguments are matched by position, and every one is a String, so swapping two still
     * compiles. Values keep the locale in effect at injection. Because the context is a
     * primary-constructor property, it also takes part in equals, hashCode and copy.
     */
    @Inject
    constructor(context: Context) : this(
        context.getString(R.string.refi_your_credit_profile_title),
        context.getString(R.string.refi_your_credit_profile_subtitle),
        context.getString(R.string.refi_your_credit_profile_option_1),
        context.getString(R.string.refi_your_credit_profile_option_2),
        context.getString(R.string.refi_your_credit_profile_option_3),
        context.getString(R.string.refi_your_credit_profile_option_4),
        context.getString(R.string.refi_your_credit_profile_option_5),
        context.getString(R.string.refi_your_credit_profile_option_1_legacy),
        context.getString(R.string.refi_your_credit_profile_option_2_legacy),
        context.getString(R.string.refi_your_credit_profile_option_3_legacy),
        context.getString(R.string.refi_your_credit_profile_option_4_legacy),
        context.getString(R.string.error_title_no_option_selected),
        context
    )
}
