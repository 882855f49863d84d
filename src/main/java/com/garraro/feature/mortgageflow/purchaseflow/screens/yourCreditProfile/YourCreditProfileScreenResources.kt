/*
 * Reads the screen's title, subtitle, four option labels and error title from string resources.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.yourCreditProfile

import android.content.Context
import com.garraro.feature.mortgageflow.ui.R
import javax.inject.Inject

data class YourCreditProfileScreenResources(
    val title: String,
    val subtitle: String,
    val option1: String,
    val option2: String,
    val option3: String,
    val option4: String,
    val errorTitle: String,
    private val context: Context
) {
    /**
     * Hilt uses this constructor to read each string once through the context and pass it to the
     * primary constructor. The texts are fixed from then on and do not follow later locale
     * changes. Because the context is a primary-constructor property, equals and copy include it.
     */
    @Inject
    constructor(context: Context) : this(
        context.getString(R.string.purchase_flow_your_credit_profile_title),
        context.getString(R.string.purchase_flow_your_credit_profile_subtitle),
        context.getString(R.string.purchase_flow_your_credit_profile_option_1),
        context.getString(R.string.purchase_flow_your_credit_profile_option_2),
        context.getString(R.string.purchase_flow_your_credit_profile_option_3),
        context.getString(R.string.purchase_flow_your_credit_profile_option_4),
        context.getString(R.string.error_title_no_option_selected),
        context
    )
}
