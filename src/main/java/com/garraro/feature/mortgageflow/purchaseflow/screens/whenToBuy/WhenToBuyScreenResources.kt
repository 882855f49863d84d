/*
 * Holds the when-to-buy screen's localized texts, read once from Android string resources when the
 * injected constructor runs and then kept as plain fields.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.whenToBuy

import android.content.Context

import com.garraro.feature.mortgageflow.ui.R

import javax.inject.Inject

data class WhenToBuyScreenResources(
    val title: String,
    val subtitle: String,
    val option1: String,
    val option2: String,
    val option3: String,
    val option4: String,
    val option4Legacy: String,
    val option5: String,
    val errorTitle: String,
    private val context: Context
) {
    /**
     * Each getString runs at construction, so the stored strings follow the context's
     * configuration at that moment and do not change if it changes later.
     */
    @Inject
    constructor(context: Context) : this(
        title = context.getString(R.string.purchase_flow_when_to_buy_title),
        subtitle = context.getString(R.string.purchase_flow_when_to_buy_subtitle),
        option1 = context.getString(R.string.purchase_flow_when_to_buy_option_1),
        option2 = context.getString(R.string.purchase_flow_when_to_buy_option_2),
        option3 = context.getString(R.string.purchase_flow_when_to_buy_option_3),
        option4 = context.getString(R.string.purchase_flow_when_to_buy_option_4),
        option4Legacy = context.getString(R.string.purchase_flow_when_to_buy_option_4_legacy),
        option5 = context.getString(R.string.purchase_flow_when_to_buy_option_5),
        errorTitle = context.getString(R.string.error_title_no_option_selected),
        context = context
    )
}
