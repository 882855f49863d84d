/*
 * Shows a listing's price, with an optional sold label, above one row of beds, baths and square
 * footage separated by dot strings. BasicInfoRow lays out both rows and uses isBold to pick the
 * label resources and text styles. BedOrBathsItemInVariant parses each bed or bath string to
 * choose between its singular and plural label. InfoItem draws each value and label on a single
 * line. The three previews render the plain, sold and bold variants, each in both modes supplied
 * by DarkModeProvider.
 */
package com.garraro.android.core.feature.ldp.compose.listingInfo

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.fontBodyBase
import com.garraro.android.uikit.blueprint.fontBodyXsmall
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
fun BasicInfoRow(
    price: String,
    beds: String,
    baths: String,
    sqft: String,
    isSold: Boolean,
    isBold: Boolean = false
) {
    Column {
        Row(verticalAlignment = Alignment.Bottom) {
            Text(
                text = price,
                style = bpFontHeadlineSmall()
            )
            // The sold label appears only when isSold is true; when not bold it uses the theme's
            // secondary text color, and when bold it keeps the plain fontBodyXsmall style.
            if (isSold) {
                val soldBadgeTextStyle =
                    if (isBold) fontBodyXsmall() else fontBodyXsmall().copy(color = colorTheme.colorTextSecondary)
                Spacer(modifier = Modifier.size(size = spacing300))
                Text(
                    text = stringResource(id = R.string.ldp_key_details_sold_price),
                    textAlign = TextAlign.Center,
                    style = soldBadgeTextStyle,
                )
            }
        }
        Spacer(modifier = Modifier.size(size = spacing300))
        // This style applies only to the two dot separators, because InfoItem picks its own style,
        // which is bpFontBodyBase rather than fontBodyBase when not bold.
        val textStyle = if (isBold) bpFontBodyBaseBold() else fontBodyBase()
        Row(verticalAlignment = Alignment.Bottom) {
            // In the bold variant the singular and plural arguments are the same bd resource, so
            // the count cannot change the label there; the baths item below works the same way
            // with ba.
            BedOrBathsItemInVariant(
                value = beds,
                singularRes = if (isBold) R.string.ldp_listing_info_bd else R.string.ldp_listing_info_bed,
                pluralRes = if (isBold) R.string.ldp_listing_info_bd else R.string.ldp_listing_info_beds,
                isBold = isBold
            )
            Spacer(modifier = Modifier.size(size = spacing300))
            Text(
                text = stringResource(R.string.bp_key_attributes_dot),
                style = textStyle
            )
            Spacer(modifier = Modifier.size(size = spacing300))
            BedOrBathsItemInVariant(
                value = baths,
                singularRes = if (isBold) R.string.ldp_listing_info_ba else R.string.ldp_listing_info_bath,
                pluralRes = if (isBold) R.string.ldp_listing_info_ba else R.string.ldp_listing_info_baths,
                isBold = isBold
            )
            Spacer(modifier = Modifier.size(size = spacing300))
            Text(
                text = stringResource(R.string.bp_key_attributes_dot),
                style = textStyle
            )
            Spacer(modifier = Modifier.size(size = spacing300))
            InfoItem(
                isBold = isBold,
                text = sqft,
                textInfo = stringResource(R.string.ldp_listing_info_sqft_text)
            )
        }
    }
}

@Composable
private fun BedOrBathsItemInVariant(
    value: String,
    singularRes: Int,
    pluralRes: Int,
    isBold: Boolean
) {
    // Handles whole numbers like 1, 2, 5
    val numericValue = value.toIntOrNull()

    // Only a parsed value of exactly 1 takes the singular label, and "01" also parses to 1 but is
    // still shown as typed; 0, negative and larger counts take the plural label.
    if (numericValue != null) {
        if (numericValue == 1) {
            InfoItem(
                text = value,
                textInfo = stringResource(singularRes),
                isBold = isBold
            )
        } else {
            InfoItem(
                text = value,
                textInfo = stringResource(pluralRes),
                isBold = isBold
            )
        }
    } else {
        // Handles values like '1.5', '2.5', '3.6' or N/A
        val decimalValue = value.toDoubleOrNull()
        // Decimal strings reach this branch, and when bold a whole value is shortened, so "2.0"
        // shows as "2" while "1.5" stays as typed; when not bold the original text is always kept.
        if (decimalValue != null) {
            val formattedValue = if (isBold) {
                // A value counts as whole when truncating it to a Long and back gives the same
                // double, as with 3.0 becoming 3, whereas 2.5 becomes 2.0 and fails the check.
                if (decimalValue == decimalValue.toLong().toDouble()) {
                    decimalValue.toLong().toString()
                } else {
                    value
                }
            } else {
                value
            }

            // Singular is chosen by numeric value, so "1.0" and "1.00" both take the singular
            // label.
            if (decimalValue == 1.0) {
                InfoItem(
                    text = formattedValue,
                    textInfo = stringResource(singularRes),
                    isBold = isBold
                )
            } else {
                InfoItem(
                    text = formattedValue,
                    textInfo = stringResource(pluralRes),
                    isBold = isBold
                )
            }
        } else {
            // Text that parses as neither an Int nor a Double, such as "N/A", is shown unchanged
            // with the plural label.
            InfoItem(
                text = value,
                textInfo = stringResource(pluralRes),
                isBold = isBold
            )
        }
    }
}

@Composable
private fun InfoItem(text: String, textInfo: String, isBold: Boolean = false) {
    val textStyle = if (isBold) bpFontBodyBaseBold() else bpFontBodyBase()

    // The no-break space keeps the value and its label together as one word, and with maxLines of
    // 1 any overflow is cut off with an ellipsis instead of wrapping.
    Text(
        text = "$text\u00A0$textInfo",
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = textStyle
    )
}

@Preview
@Composable
fun BasicInfoRowPreview(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean,
) {
    PreviewBPRedfinThemeWithBackground(isDarkMode) {
        // The baths argument "$5.0" fails both parses because of the leading "$", so it takes the
        // fallback branch and shows as typed with the plural label.
        BasicInfoRow(
            "$200,000,000",
            "6",
            "$5.0",
            "6,654",
            false
        )
    }
}

@Preview
@Composable
fun BasicInfoRowWithSoldBadgePreview(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean,
) {
    PreviewBPRedfinThemeWithBackground(isDarkMode) {
        BasicInfoRow(
            "$200,000,000",
            "6",
            "$5.0",
            "6,654",
            true
        )
    }
}

@Preview
@Composable
fun BasicInfoRowBoldPreview(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean,
) {
    PreviewBPRedfinThemeWithBackground(isDarkMode) {
        BasicInfoRow(
            "$200,000,000",
            "6",
            "$5.0",
            "6,654",
            false,
            true
        )
    }
}
