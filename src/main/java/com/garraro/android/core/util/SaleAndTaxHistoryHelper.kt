/*
 * Builds the tax-history line: the formatted tax due, followed by the year-over-year percent
 * change. The change part is styled as an increase or a decrease by its sign. getTaxDueAndChange
 * formats the amount and loads the format resource. The private helper then joins the text and
 * applies the span.
 */
package com.garraro.android.core.util

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import com.garraro.android.core.R
import com.garraro.android.core.viewmodel.home.TaxRecordWithChange

object SaleAndTaxHistoryHelper {

    fun getTaxDueAndChange(context: Context, taxRecord: TaxRecordWithChange): SpannableString {
        val formattedTaxDue = StringUtil.getFormattedPriceText(taxRecord.taxesDue)

        val formatString = context.getString(R.string.ldp_tax_history_yoy_change_format)
        // The trailing space separates the amount from the change. The span later starts at the
        // prefix length, so it begins just after this space.
        return getStyledFormattedPercentChange(
            context,
            formatString,
            "$formattedTaxDue ",
            taxRecord.taxesYoyChange
        )
    }

    private fun getStyledFormattedPercentChange(
        context: Context,
        formatString: String,
        prefix: String,
        decimal: Double?
    ): SpannableString {
        val formattedChange = StringUtil.getFormattedPercentChange(formatString, decimal)
        val spannableString = SpannableString("$prefix$formattedChange")
        // With no formatted change, the result is just the prefix, unstyled.
        if (formattedChange.isEmpty()) {
            return spannableString
        }

        // A null change also leaves the text unstyled, even if formatting produced something.
        val decimal = decimal ?: return spannableString
        // Only a strictly positive change gets the increase style; zero and negative values get
        // the decrease style.
        val spanStyle = if (decimal > 0.0) R.style.Increase_Redesign else R.style.Decrease_Redesign
        // Example: with a 7-character prefix and a 5-character change, the span covers indices 7
        // to 12, i.e. only the change.
        val start = prefix.length
        val end = spannableString.length
        spannableString.setSpan(
            TextAppearanceSpan(context, spanStyle),
            start, end,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        return spannableString
    }
}
