/*
 * Reads the purchase flow's credit-profile screen text from Android string resources when an
 * instance is built, so screen code works with plain strings instead of resource ids. The injected
 * secondary constructor resolves each string through the given Context and hands it to the primary
 * constructor, which also keeps that Context privately.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.yourCreditProfile

import android.content.Context
import com.garraro.feature.mortgageflow.ui.R
import javax.inject.Inject

/**
 * Holds a title, a subtitle, five option labels, four legacy option labels and the
 * no-option-selected error title. Because this is a data class, equality and copy also take the
 * private Context into account.
 */
data class PurchaseYourCreditProfileScreenResources(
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
    private val context: Context,
) {
    /**
     * Each string is fetched once, here, in the Context's configuration at that moment, so later
     * locale changes show only in a newly built instance.
     */
    @Inject
    constructor(context: Context) : this(
        title = context.getString(R.string.purchase_flow_your_credit_profile_title),
        subtitle = context.getString(R.string.purchase_flow_your_credit_profile_subtitle),

        option1 = context.getString(R.string.purchase_flow_your_credit_profile_option_1),
        option2 = context.getString(R.string.purchase_flow_your_credit_profile_option_2),
        option3 = context.getString(R.string.purchase_flow_your_credit_profile_option_3),
        option4 = context.getString(R.string.purchase_flow_your_credit_profile_option_4),
        option5 = context.getString(R.string.purchase_flow_your_credit_profile_option_5),

        option1Legacy = context.getString(R.string.purchase_flow_your_credit_profile_option_1_legacy),
        option2Legacy = context.getString(R.string.purchase_flow_your_credit_profile_option_2_legacy),
        option3Legacy = context.getString(R.string.purchase_flow_your_credit_profile_option_3_legacy),
        option4Legacy = context.getString(R.string.purchase_flow_your_credit_profile_option_4_legacy),

        errorTitle = context.getString(R.string.error_title_no_option_selected),
        context = context,
    )
}
