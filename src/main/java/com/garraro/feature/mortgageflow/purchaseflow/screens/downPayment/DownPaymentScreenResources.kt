/*
 * Reads the screen's strings once, when the object is built. The injectable constructor fetches
 * each string resource from the context and forwards it to the primary constructor, which also
 * keeps the context.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.downPayment

import android.content.Context
import com.garraro.feature.mortgageflow.ui.R
import javax.inject.Inject

data class DownPaymentScreenResources(
  val title: String,
  val subtitle: String,
  val optionSchema: String,
  val option5Suffix: String,
  val errorTitle: String,
  private val context: Context
) {
  /**
   * This is the constructor used for injection, so callers need only a Context.
   */
  @Inject
  constructor(context: Context) : this(
    title = context.getString(R.string.purchase_flow_down_payment_title),
    subtitle = context.getString(R.string.purchase_flow_down_payment_subtitle),
    optionSchema = context.getString(R.string.purchase_flow_down_payment_option_schema),
    option5Suffix = context.getString(R.string.purchase_flow_down_payment_option_5_suffix),
    errorTitle = context.getString(R.string.error_title_no_option_selected),
    context = context
  )
}
