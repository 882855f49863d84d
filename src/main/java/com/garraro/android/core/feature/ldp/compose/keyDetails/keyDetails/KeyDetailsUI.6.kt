package com.garraro.android.core.feature.ldp.compose.keyDetails.keyDetails

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import com.garraro.android.core.R
import com.garraro.android.core.compose.testTag
import com.garraro.android.core.feature.ldp.uimodels.PriceInsights
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.fontBodyBase
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall

/**
 * Label-value row. The label and value each take half the width, with the value pushed to the end.
 * onClick, when given, makes only the label tappable.
 */
@Composable
private fun LineItem(
    label: String,
    value: String,
    contentDescription: String? = null,
    underline: Boolean = false,
    onClick: (() -> Unit)? = null
) {
    val textDecoration = if (underline) TextDecoration.Underline else TextDecoration.None
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        // Without onClick the label gets no clickable modifier, so plain rows take no tap and give
        // no ripple.
        Text(
            modifier = if (onClick == null) Modifier.weight(1f) else Modifier
                .weight(1f)
                .clickable(onClick = onClick),
            text = label,
            style = fontBodyBase().copy(color = colorTheme.colorTextSecondary, textDecoration = textDecoration)
        )

        // Values that contain a link are rendered as HTML
        if (value.contains("a href")) {
            HtmlText(value, R.color.redfin_gray_80)
        } else {
            Text(
                textAlign = TextAlign.End,
                modifier = Modifier
                    .weight(1f)
                    .testTag(contentDescription),
                text = value,
                style = fontBodyBase()
            )
        }
    }
}

@Composable
private fun PriceInsightsRow(priceInsights: PriceInsights, onEstimateClicked: () -> Unit, onHoustonClicked: () -> Unit) {
    Column {
        Header(stringResource(R.string.ldp_listing_info_price))
        Spacer(Modifier.size(spacingXSmall))
        LineItem(
            stringResource(R.string.ldp_key_details_list_price),
            priceInsights.price
        )
        // Each optional row brings its own leading spacer, so a hidden row leaves no stray gap.
        if (priceInsights.validEstimate) {
            Spacer(Modifier.size(spacingXSmall))
            LineItem(
                stringResource(R.string.ldp_key_details_mo_payment),
                priceInsights.estimate,
                underline = true,
                onClick = onEstimateClicked
            )
        }
        // This row depends on showMortgageEntryPoint, not on validEstimate. Its test tag is built
        // from the label so tests can find the value.
        if (priceInsights.showMortgageEntryPoint) {
            Spacer(Modifier.size(spacingSmall))
            val redfinEstimateLabel = stringResource(R.string.ldp_key_details_redfin_estimate)
            LineItem(
                redfinEstimateLabel,
                priceInsights.redfinEstimate,
                stringResource(
                    R.string.ldp_key_details_value_test_tag_format,
                    redfinEstimateLabel
                ),
                underline = true,
                onClick = onHoustonClicked
            )
        }
        // Blank covers both empty and whitespace-only text. In either case the row and its spacer
        // are skipped.
        if (!priceInsights.priceSqftFormatted.asString().isBlank()) {
            Spacer(Modifier.size(spacingSmall))
            LineItem(
                stringResource(R.string.ldp_price_per_sqft_header),
                priceInsights.priceSqftFormatted.asString()
            )
        }
    }
}
