/*
 * Renders a clickable school summary card in Jetpack Compose from a SchoolDetailsCardModel.
 * SchoolDetailsCard shows nothing when the school name is empty; otherwise it builds a rounded,
 * elevated Card holding a ConstraintLayout filled by SchoolDetailsConstraints. SchoolCardContent
 * stacks the name, an optional description and a parent rating row, and SchoolCardScoreBox shows a
 * rating string followed by a fixed suffix on a tinted rounded box. The string constants name the
 * test tags that UI tests use to find these pieces.
 */
package com.garraro.android.feature.schools.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.garraro.android.R
import com.garraro.android.listingdetails.viewmodel.SchoolDetailsCardModel
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.caption400
import com.garraro.android.uikit.compose.color200
import com.garraro.android.uikit.compose.link
import com.garraro.android.uikit.compose.mediumCornerRadius
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.smallVerticalPadding
import com.garraro.android.uikit.compose.softYellow
import com.garraro.android.uikit.compose.subTitle
import com.garraro.android.uikit.compose.component.RatingBar

/**
 * Test tag values; the card tag and the description tag are applied in this file.
 */
const val SCHOOL_DETAIL_CARD_TEST_TAG = "school_card"
const val SCHOOL_CARD_RATING_ROW_TEST_TAG = "school_card_rating_row"
const val SCHOOL_CARD_DESCRIPTION_TEST_TAG = "school_card_description"

@Composable
fun SchoolDetailsCard(
    model: SchoolDetailsCardModel,
    modifier: Modifier = Modifier,
    onCardClicked: () -> Unit
) {
    // An empty name makes the composable emit nothing at all, so callers get no blank card in its
    // place.
    if (model.schoolName.isNotEmpty()) {
        Card(
            modifier = modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .clickable { onCardClicked() }
                .clearAndSetSemantics {
                    // clearAndSetSemantics removes the semantics of every descendant, including
                    // the description's test tag, so accessibility services and tests see the card
                    // as one node carrying only this description and the tag set on the next line.
                    contentDescription = model.contentDescription
                    testTag = SCHOOL_DETAIL_CARD_TEST_TAG
                },
            shape = RoundedCornerShape(mediumCornerRadius),
            elevation = 4.dp
        ) {
            ConstraintLayout {
                SchoolDetailsConstraints(model)
            }
        }
    }
}

@Composable
internal fun SchoolCardContent(
    model: SchoolDetailsCardModel,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The name is kept to one line and cut with an ellipsis, so long names do not change the
        // card's height.
        Text(
            text = model.schoolName,
            style = redfinTypography.subtitle2.copy(
                color = link,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Spacer(modifier = Modifier.size(smallVerticalPadding))
        // The description and its trailing spacer are added together, so an empty description
        // leaves only the single gap under the name.
        if (model.schoolDescription.isNotEmpty()) {
            Text(
                text = model.schoolDescription,
                modifier = Modifier.testTag(SCHOOL_CARD_DESCRIPTION_TEST_TAG)
            )
            Spacer(modifier = Modifier.size(smallVerticalPadding))
        }
        // Whether anything appears here depends on the checks inside SchoolCardRating.
        SchoolCardRating(model.parentRating, model.numberOfReviews)
    }
}

@Composable
private fun SchoolCardRating(parentRating: Int?, numberOfReviews: String) {
    // Both values must be present: a rating of 4 with an empty review text, or a null rating with
    // "12 reviews", draws no row.
    if (parentRating != null && numberOfReviews.isNotEmpty()) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Stars are drawn at 20dp and tinted softYellow, with the review text placed to their
            // right.
            RatingBar(
                parentRating,
                Modifier,
                softYellow,
                true,
                starSize = 20.dp
            )
            // size sets width and height alike, so inside this Row the spacer acts as a horizontal
            // gap.
            Spacer(
                modifier = Modifier
                    .size(smallVerticalPadding)
            )
            Text(
                text = numberOfReviews,
                style = caption400.copy(
                    fontSize = 14.sp
                )
            )
        }
    }
}

@Composable
internal fun SchoolCardScoreBox(
    greatSchoolRating: String,
    modifier: Modifier = Modifier
) {
    // Clipping comes before background so the fill follows the rounded corners instead of a square
    // outline.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(mediumCornerRadius))
            .background(color200),
        contentAlignment = Alignment.Center
    ) {
        // Both texts sit on the row's bottom edge and share a 21sp line height, so the number and
        // the suffix line up even though their styles differ.
        Row(
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.Center
        ) {
            Text(
                text = greatSchoolRating,
                style = subTitle.copy(
                    fontWeight = FontWeight.Bold,
                    lineHeight = 21.sp
                )
            )
            Text(
                text = stringResource(id = R.string.school_details_card_rating),
                style = redfinTypography.subtitle1.copy(
                    lineHeight = 21.sp
                )
            )
        }
    }
}

@Composable
private fun SampleSchoolDetailsCard() {
    RedfinTheme {
    }
}
