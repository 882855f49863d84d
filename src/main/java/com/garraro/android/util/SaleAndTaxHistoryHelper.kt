/*
 * Builds the tax-history text for one record: the formatted amount due, a space, then the
 * year-over-year percent change. Only the change part is styled, as an increase or a decrease.
 * getTaxDueAndChange supplies the prefix and format string, and the private helper does the
 * formatting and span work.
 */
package com.garraro.android.util

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import com.garraro.android.R
import com.garraro.android.viewmodel.home.TaxRecordWithChange

object SaleAndTaxHistoryHelper {
    fun getTaxDueAndChange(context: Context, taxRecord: TaxRecordWithChange): SpannableString {
        val taxDuePrefix = StringUtil.getFormattedPriceText(taxRecord.taxesDue) + " "
        val yoyChangeFormatString = context.getString(R.string.ldp_tax_history_yoy_change_format)
        return getStyledFormattedPercentChange(
            context,
            yoyChangeFormatString,
            taxDuePrefix,
            taxRecord.taxesYoyChange
        )
    }

    private fun getStyledFormattedPercentChange(
        context: Context,
        formatString: String,
        prefix: String,
        decimal: Double?
    ): SpannableString {
        val formattedPercentChange = StringUtil.getFormattedPercentChange(formatString, decimal)
        val styledString = SpannableString(prefix + formattedPercentChange)
        // No span is added when the formatter returned empty text or the change is null, so the
        // whole line stays plain.
        if (formattedPercentChange.isNotEmpty() && decimal != null) {
            // Zero is treated as a decrease. Only a strictly positive change gets the Increase
            // style.
            val style = if (decimal > 0) {
                R.style.Increase_Redesign
            } else {
                R.style.Decrease_Redesign
            }
            val textAppearanceSpan = TextAppearanceSpan(context, style)
            // The span starts after the prefix. For example, a 7-character prefix styles from
            // index 7 to the end. SPAN_EXCLUSIVE_INCLUSIVE lets text appended at the end take the
            // style too.
            styledString.setSpan(
                textAppearanceSpan,
                prefix.length,
                styledString.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        return styledString
    }
}
