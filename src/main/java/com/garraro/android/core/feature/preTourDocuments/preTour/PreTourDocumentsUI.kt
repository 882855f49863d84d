/*
 * Renders a card of pre-tour documents in Jetpack Compose, each with a checkbox, a title and a
 * description, below a caution banner and a heading. PreTourDocumentsSection takes a State and a
 * click callback, then draws one AgreementItem per entry in state.documents, in list order. Every
 * click on a row goes back through the callback with that row's DocumentState. None of these
 * composables keep state of their own, so a checkbox changes only when the caller passes in a new
 * State. A preview draws two sample documents inside the theme for each dark-mode value.
 */
package com.garraro.android.core.feature.preTourDocuments.preTour

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.borderRadius150
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBoldAction
import com.garraro.android.uikit.blueprint.bpFontBodyXSCompact
import com.garraro.android.uikit.blueprint.bpFontHeadlineXS
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.compose.BPCheckbox
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.compose.smallCornerRadius
import com.garraro.android.uikit.util.DarkModeProvider
import kotlinx.collections.immutable.persistentListOf

/**
 * Stateless section: the card's look comes only from state, and every row interaction is passed up
 * through onAgreementItemClick.
 */
@Composable
fun PreTourDocumentsSection(
    modifier: Modifier = Modifier,
    state: PreTourDocumentsModel.State,
    onAgreementItemClick: (PreTourDocumentsModel.DocumentState) -> Unit
) {
    // The same shape is used for clip and border, so the half-dp outline follows the clipped
    // rounded corners.
    val shape = RoundedCornerShape(borderRadius150)
    // Bottom padding is left out because each item's description already adds spacing500 below
    // itself, and that closes the card.
    Column(
        modifier = modifier
            .clip(shape)
            .background(colorTheme.colorSurfacePrimary)
            .border(
                width = 0.5.dp,
                color = colorTheme.colorBorderSecondary,
                shape = shape
            )
            .fillMaxWidth()
            .padding(
                start = spacing500,
                top = spacing500,
                end = spacing500
            ),
    ) {
        PreTourDocumentsWarning(
            warningText = stringResource(R.string.fa_complete_before_your_tour)
        )
        Text(
            text = stringResource(R.string.fa_review_pre_tour_documents),
            modifier = Modifier.padding(
                top = spacing300,
                bottom = spacing400
            ),
            style = bpFontHeadlineXS()
        )
        Column {
            // Rows follow list order; an empty list leaves just the banner and heading, with the
            // card ending after the heading's spacing400 bottom padding.
            state.documents.forEach { documentState ->
                AgreementItem(
                    documentState = documentState,
                    onAgreementItemClick = onAgreementItemClick
                )
            }
        }
    }
}

/**
 * One document row: the checkbox sits on the left, then a spacing300 gap, then the title and
 * description stacked on the right.
 */
@Composable
private fun AgreementItem(
    documentState: PreTourDocumentsModel.DocumentState,
    onAgreementItemClick: (PreTourDocumentsModel.DocumentState) -> Unit
) {
    Row {
        // The new checked value from onCheckedChange is ignored and the whole DocumentState is
        // reported instead, so the caller decides what the toggle means.
        BPCheckbox(
            checked = documentState.isChecked,
            onCheckedChange = { onAgreementItemClick(documentState) },
        )
        Spacer(modifier = Modifier.width(spacing300))
        Column {
            // The title can be clicked only while the document is unchecked, so once checked the
            // row reacts through the checkbox alone.
            Text(
                modifier = Modifier.clickable(
                    enabled = !documentState.isChecked,
                    onClick = { onAgreementItemClick(documentState) }
                ),
                text = documentState.title,
                // Checked documents are shown struck through
                style = with(bpFontBodyBaseBoldAction()) {
                    // The copy swaps only the decoration and keeps every other font setting of the
                    // base style.
                    when (documentState.isChecked) {
                        true -> copy(textDecoration = TextDecoration.LineThrough)
                        else -> this
                    }
                }
            )
            // The spacing500 bottom padding is both the gap between rows and, for the last row,
            // the card's bottom padding.
            Text(
                text = documentState.description,
                modifier = Modifier.padding(
                    top = spacing200,
                    bottom = spacing500,
                ),
                style = bpFontBodyBase()
            )
        }
    }
}

/**
 * Caution banner: an icon and text on a caution-coloured rounded background, with the text gap
 * matching the spacing200 vertical padding.
 */
@Composable
fun PreTourDocumentsWarning(modifier: Modifier = Modifier, warningText: String) {
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(smallCornerRadius))
            .background(colorTheme.colorSurfaceCaution)
            .padding(
                horizontal = spacing400,
                vertical = spacing200
            )
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_caution_filled),
            contentDescription = "",
        )
        Spacer(modifier = Modifier.width(spacing200))
        // The XS compact font keeps its other settings and takes only the caution text colour on
        // top.
        Text(
            text = warningText,
            style = bpFontBodyXSCompact().copy(color = colorTheme.colorTextCaution)
        )
    }
}

/**
 * Design-time preview; DarkModeProvider supplies the Boolean values, so the section is drawn once
 * per value.
 */
@Preview
@Composable
fun PreTourDocumentsSectionPreview(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean,
) {
    // Both sample documents start unchecked and the callback does nothing, so the preview never
    // changes state.
    BPRedfinTheme(isDarkMode) {
        PreTourDocumentsSection(
            state = PreTourDocumentsModel.State(
                documents = persistentListOf(
                    PreTourDocumentsModel.DocumentState(
                        title = "Buyer Brokerage Agreement",
                        description = "Accept to protect a buyer representation agreement between you and the agent.",
                        isChecked = false,
                        type = PreTourDocumentsModel.DocumentType.COMPENSATION_AGREEMENT
                    ),
                    PreTourDocumentsModel.DocumentState(
                        title = "Venue Guidelines",
                        description = "Accept to acknowledge the terms for participating in the release of tour locations and the home’s listing agent contact information.",
                        isChecked = false,
                        type = PreTourDocumentsModel.DocumentType.BROKERAGE_DISCLOSURE_FORM_STATE
                    )
                )
            ),
            onAgreementItemClick = {}
        )
    }
}
