package com.garraro.android.core.listingdetails.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.withStyle
import com.garraro.android.core.listingdetails.viewmodel.UrgencyMessagingContract.UrgencyMessagingUiState.MortgageRateDrop
import com.garraro.android.domain.model.tours.DatePickerData
import com.garraro.android.uikit.R
import com.garraro.android.uikit.blueprint.borderRadius75
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.bpFontBodySmallBoldCompact
import com.garraro.android.uikit.blueprint.bpFontBodySmallCompact
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.spacing0
import com.garraro.android.uikit.blueprint.spacing100
import com.garraro.android.uikit.blueprint.spacing500
import java.time.ZonedDateTime

/*
 * Draws the mortgage rate drop message: a card with a graph, a title,
 * a description, an optional tappable mortgage line and, when there is
 * no tappable line, the time tiles.
 */
@Composable
fun UrgencyMessageMortgageRateDropUI(
    data: MortgageRateDrop,
    modifier: Modifier = Modifier,
    datePickerData: DatePickerData = DatePickerData(),
    onDateSelected: (ZonedDateTime) -> Unit = {},
    onMoreDatesClicked: () -> Unit,
    highlighted: Boolean = false,
    onMortgageTextClick: (stringResource: Int) -> Unit
) {
    // Background is applied before padding, so the color also fills the padded area.
    Column(
        modifier = modifier
            .background(
                color = if (highlighted) colorTheme.colorBackgroundPrimary
                else colorTheme.colorSurfacePremierAccent1,
                shape = RoundedCornerShape(borderRadius75)
            )
            .fillMaxWidth()
            .padding(if (highlighted) spacing0 else spacing500)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.ldp_rate_drop_graph),
                contentDescription = ""
            )
            Spacer(modifier = Modifier.width(spacing500))
            Column(modifier = Modifier) {
                Text(text = stringResource(id = data.title), style = bpFontBodyBaseBold())
                Spacer(modifier = Modifier.height(spacing100))
                val builder = AnnotatedString.Builder()
                builder.withStyle(bpFontBodySmallCompact().toSpanStyle()) {
                    builder.append(stringResource(id = data.description))
                }
                // clickableText takes precedence: the nonClickableText line is appended only when
                // clickableText is null, so at most one of the two follows the description.
                data.clickableText?.let { textId ->
                    builder.pushStringAnnotation(tag = "clickable", annotation = "clickable")
                    builder.withStyle(
                        bpFontBodySmallBoldCompact().toSpanStyle().copy(
                            color = colorTheme.colorTextAccent
                        )
                    ) {
                        builder.append(stringResource(id = textId))
                    }
                } ?: data.nonClickableText?.let { textId ->
                    builder.withStyle(bpFontBodySmallCompact().toSpanStyle()) {
                        builder.append(stringResource(id = textId))
                    }
                }

                val annotatedText = builder.toAnnotatedString()

                // Keyed on the text, the data and the callback so the lambda is rebuilt when any
                // of them changes instead of calling a stale callback or reading stale
                // annotations.
                val onTextClick: (Int) -> Unit = remember(
                    key1 = annotatedText,
                    key2 = data,
                    key3 = onMortgageTextClick
                ) {
                    { offset ->
                        annotatedText.getStringAnnotations(
                            tag = "clickable",
                            start = offset,
                            end = offset
                        ).firstOrNull()?.let {
                            // The id passed on comes from data, not from the annotation string,
                            // which only marks the range.
                            data.clickableText?.let { textId ->
                                onMortgageTextClick(textId)
                            }
                        }
                    }
                }
                ClickableText(
                    text = annotatedText,
                    onClick = onTextClick
                )
            }
        }
        // The time tiles show only when there is no tappable mortgage line.
        if (data.clickableText == null) {
            Spacer(modifier = Modifier.height(spacing100))
            UrgencyMessagingTimeTiles(
                modifier,
                datePickerData,
                highlighted,
                onDateSelected,
                onMoreDatesClicked
            )
        }
    }
}
