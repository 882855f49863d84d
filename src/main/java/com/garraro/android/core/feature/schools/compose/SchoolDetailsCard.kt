/*
 * Draws a clickable school card from a SchoolDetailsCardModel, or nothing at all when the school
 * name is empty. The public card puts a fixed-width score box on the left and a weighted content
 * column on the right, inside a flat, bordered Card with a transparent container. The content
 * column stacks the name, an optional description and an optional star rating row, and skips each
 * part when its field is empty or null. The card's own semantics replace those of its children, so
 * accessibility services read only the model's content description, and the exported test tags let
 * UI tests locate nodes.
 */
package com.garraro.android.core.feature.schools.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.garraro.android.core.listingdetails.viewmodel.SchoolDetailsCardModel
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpRedfinTypography
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.fontBodyBase
import com.garraro.android.uikit.compose.component.RatingBar
import com.garraro.android.uikit.compose.horizontalPadding
import com.garraro.android.uikit.compose.mediumCornerRadius
import com.garraro.android.uikit.compose.mediumVerticalPadding
import com.garraro.android.uikit.compose.smallVerticalPadding
import com.garraro.android.uikit.util.DarkModeProvider
import com.garraro.android.core.R

/**
 * Set inside clearAndSetSemantics on the card modifier, so it tags the single semantics node that
 * stands for the whole card.
 */
const val SCHOOL_DETAIL_CARD_TEST_TAG = "school_card"

/**
 * Attached to the description Text, which is composed only when schoolDescription is non-empty.
 */
const val SCHOOL_CARD_DESCRIPTION_TEST_TAG = "school_card_description"

const val SCHOOL_CARD_RATING_ROW_TEST_TAG = "school_card_rating_row"

/**
 * A school card that shows the school name and its rating
 */
@Composable
fun SchoolDetailsCard(
    model: SchoolDetailsCardModel,
    modifier: Modifier = Modifier,
    onCardClicked: () -> Unit
) {
    // An empty schoolName makes this composable emit nothing, so callers get no placeholder and no
    // reserved space.
    if (model.schoolName.isNotEmpty()) {
        // Modifier for fixing the card's height
        val heightModifier =
            Modifier
                .height(IntrinsicSize.Min)
                .fillMaxWidth()
                .clickable { onCardClicked() }
                .clearAndSetSemantics {
                    // clearAndSetSemantics discards the semantics of every child (name, score,
                    // description and rating texts), leaving only this description and the card
                    // test tag.
                    this.contentDescription = model.contentDescription
                    testTag = SCHOOL_DETAIL_CARD_TEST_TAG
                }

        // The caller's modifier runs first through `then`, so its padding or size wraps the
        // intrinsic-height, click and semantics modifiers. IntrinsicSize.Min sizes the card to its
        // tallest child, which lets the score box's fillMaxHeight stretch to the content column's
        // height.
        Card(
            modifier = modifier then heightModifier,
            shape = RoundedCornerShape(mediumCornerRadius),
            colors =
                CardDefaults.cardColors(
                    Color.Transparent
                ),
            elevation =
                CardDefaults.cardElevation(
                    defaultElevation = 0.dp
                ),
            border =
                BorderStroke(
                    0.5.dp,
                    colorTheme.colorBorderSecondary
                )
        ) {
            // The Card colors are transparent, so this background is what fills the inside of the
            // rounded border.
            Row(
                verticalAlignment = Alignment.Top,
                modifier = Modifier.background(colorTheme.colorSurfacePrimary)
            ) {
                // Width is fixed at 80.dp with start and vertical padding only; the content
                // column's own padding provides the gap on the right.
                SchoolCardScoreBox(
                    model.greatSchoolRating,
                    Modifier
                        .padding(start = horizontalPadding)
                        .padding(vertical = horizontalPadding)
                        .width(80.dp)
                )

                // weight(1f) gives the content whatever width the score box leaves, so a long name
                // is ellipsized instead of pushing the box aside.
                SchoolCardContent(
                    model,
                    Modifier
                        .padding(mediumVerticalPadding)
                        .weight(1f)
                )
            }
        }
    }
}

/**
 * The school name, optional description and rating
 */
@Composable
private fun SchoolCardContent(
    model: SchoolDetailsCardModel,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        val nameText = model.schoolName

        // One line with an ellipsis keeps a long name from adding height to the card.
        Text(
            text = nameText,
            style =
                bpRedfinTypography().titleSmall.copy(
                    color = colorTheme.colorTextAccent,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        // This spacer is always added, even when neither a description nor a rating row follows.
        Spacer(Modifier.size(smallVerticalPadding))

        // The description and its trailing spacer appear or vanish together.
        if (model.schoolDescription.isNotEmpty()) {
            val descriptionText = model.schoolDescription

            Text(
                text = descriptionText,
                style = bpFontBodyBase(),
                modifier = Modifier.testTag(SCHOOL_CARD_DESCRIPTION_TEST_TAG)
            )

            Spacer(Modifier.size(smallVerticalPadding))
        }

        // Rating row
        SchoolCardRating(model.parentRating, model.numberOfReviews)
    }
}

@Composable
private fun SchoolCardRating(
    parentRating: Int?,
    numberOfReviews: String
) {
    // Both values are needed: for example, parentRating 4 with numberOfReviews "" shows no row,
    // and null with "12 reviews" shows none either.
    if (parentRating != null && numberOfReviews.isNotEmpty()) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The whole-number rating becomes a Float for the bar, so 4 is passed as 4.0f.
            RatingBar(
                rating = parentRating.toFloat(),
                color = Color(0xFFE9AA3D),
                starSize = 20.dp
            )
            // size sets both dimensions, so smallVerticalPadding acts here as the horizontal gap
            // between the stars and the review text.
            Spacer(Modifier.size(smallVerticalPadding))

            Text(
                text = numberOfReviews,
                style =
                    bpRedfinTypography()
                        .labelSmall
                        .copy(
                            color = colorTheme.colorTextSecondary,
                            fontSize = 14.sp
                        )
            )
        }
    }
}

/**
 * The box showing the score
 */
@Composable
private fun SchoolCardScoreBox(
    score: String,
    modifier: Modifier = Modifier
) {
    // Clipping comes before background so the fill takes the rounded corners. fillMaxHeight
    // depends on the caller's intrinsic height to match the content column.
    Row(
        modifier =
            modifier
                .clip(RoundedCornerShape(mediumCornerRadius))
                .background(colorTheme.colorSurfaceSecondary)
                .fillMaxHeight(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // The score string is shown as given, with no parsing or range check, followed by a fixed
        // label from resources.
        Text(
            text = score,
            style =
                fontBodyBase().copy(
                    color = colorTheme.colorTextPrimary,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 21.sp
                )
        )
        // Uses the same 21.sp line height as the score, so both texts have equal height in the
        // vertically centered row.
        Text(
            text = stringResource(id = R.string.school_details_card_rating),
            style = fontBodyBase().copy(lineHeight = 21.sp)
        )
    }
}

/**
 * Rendered once for each Boolean that DarkModeProvider supplies, with every optional field filled
 * so the description and the rating row both appear.
 */
@Preview
@Composable
private fun SampleSchoolDetailsCard(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean
) {
    BPRedfinTheme(darkTheme = isDarkMode) {
        Surface(modifier = Modifier.padding(16.dp)) {
            SchoolDetailsCard(
                model =
                    SchoolDetailsCardModel(
                        schoolName = "Sunnyside Elementary School",
                        schoolDescription = "PK-8",
                        greatSchoolRating = "7",
                        parentRating = 4,
                        numberOfReviews = "12 reviews",
                        contentDescription = "Sunnyside Elementary School"
                    ),
                onCardClicked = {}
            )
        }
    }
}
