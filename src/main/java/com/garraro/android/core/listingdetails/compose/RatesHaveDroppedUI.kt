/*
 * Shows a card saying that rates have dropped, with a graph image beside a bold title and a body
 * text whose tagged link calls the handler's onLearnMoreClicked. The public function takes the
 * concrete view model and passes it on as a RatesHaveDroppedUiHandler to a private content
 * function. This lets the preview drive the same layout with RatesHaveDroppedUiHandler.trivial
 * instead of a real view model.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.garraro.android.core.R
import com.garraro.android.core.listingdetails.viewmodel.RatesHaveDroppedUiHandler
import com.garraro.android.core.listingdetails.viewmodel.RatesHaveDroppedViewModel
import com.garraro.android.uikit.blueprint.borderRadius75
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.bpFontBodySmallActionBold
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.spacing100
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXxSmall
import com.garraro.android.uikit.compose.annotatedStringResource
import com.garraro.android.uikit.compose.component.TextWithLinks

@Composable
fun RatesHaveDroppedUI(viewModel: RatesHaveDroppedViewModel) {
    RatesHaveDroppedContent(viewModel)
}

@Composable
private fun RatesHaveDroppedContent(viewModel: RatesHaveDroppedUiHandler) {
    // The background comes before padding, so the rounded surface colour fills the whole width and
    // the spacingMedium inset sits inside it.
    Column(
        modifier = Modifier
            .background(
                color = colorTheme.colorSurfacePrimary,
                shape = RoundedCornerShape(borderRadius75)
            )
            .fillMaxWidth()
            .padding(all = spacingMedium)
    ) {
        // Centring vertically lines up the image with the middle of the title and body text
        // column, however many lines the body wraps to.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = com.garraro.android.uikit.R.drawable.ldp_rate_drop_graph),
                contentDescription = ""
            )
            Spacer(modifier = Modifier.width(spacingXSmall))
            Column {
                Text(
                    text = stringResource(id = R.string.ldp_rates_have_dropped_title),
                    style = bpFontBodyBaseBold()
                )
                Spacer(modifier = Modifier.height(spacingXxSmall))
                // The style is turned into a SpanStyle because the annotation callback styles
                // character ranges, not whole Text elements.
                val linkStyle = bpFontBodySmallActionBold().toSpanStyle()
                val text = annotatedStringResource(
                    id = R.string.ldp_rates_have_dropped_text,
                    function = { annotation ->
                        // Only annotations marking links get the link style
                        if (annotation.value.startsWith("link:")) linkStyle else null
                    }
                )
                // The map key is the tag resource's value, so a link whose tag matches it is wired
                // to onLearnMoreClicked. Any other tagged link has no entry here.
                TextWithLinks(
                    annotatedString = text,
                    bodyStyle = bpFontBodySmall(),
                    linkCallbackMap = mapOf(stringResource(id = R.string.ldp_rates_have_dropped_text_learn_more_tag) to viewModel::onLearnMoreClicked)
                )
                // This spacer adds spacing100 below the body text, inside the text column.
                Spacer(modifier = Modifier.height(spacing100))
            }
        }
    }
}

private @Composable
fun RatesHaveDroppedUIPreview() {
    // The trivial handler stands in for the view model, so this layout can be composed without
    // building one.
    RatesHaveDroppedContent(RatesHaveDroppedUiHandler.trivial)
}
