/*
 * Renders a school summary card: the school name, then a row with a rating box and two tappable
 * labels, a thin vertical divider, and an optional parent-review block. SchoolSummaryReviewSection
 * reads every display value from the model and hands each piece to a private composable.
 * SummaryRatingSection keeps its own flag that opens a subratings dialog when either label is
 * tapped. It also forwards the tap to the caller's callback. The outer column replaces all
 * descendant semantics with the model's single description, so accessibility services see one node
 * for the whole card.
 */
package com.garraro.android.feature.schools.compose

import androidx.compose.foundation.background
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
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garraro.android.R
import com.garraro.android.listingdetails.viewmodel.SchoolSummaryReviewSectionModel
import com.garraro.android.uikit.compose.background
import com.garraro.android.uikit.compose.body
import com.garraro.android.uikit.compose.color200
import com.garraro.android.uikit.compose.largeHorizontalPadding
import com.garraro.android.uikit.compose.largeVerticalPadding
import com.garraro.android.uikit.compose.link
import com.garraro.android.uikit.compose.mediumCornerRadius
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.softYellow
import com.garraro.android.uikit.compose.subTitle
import com.garraro.android.uikit.compose.component.HyperlinkText
import com.garraro.android.uikit.compose.component.RatingBar
import com.garraro.android.uikit.util.dashedUnderline

@Composable
fun SchoolSummaryReviewSection(
    model: SchoolSummaryReviewSectionModel,
    onSummaryRatingInfoIconClicked: () -> Unit,
    modifier: Modifier = Modifier,
    reviewModifier: Modifier = Modifier,
) {
    // Modifier order matters here: background is drawn before padding, so the padded area is
    // filled too. clearAndSetSemantics drops the semantics of every child, including the nested
    // descriptions below, and exposes only model.contentDescription.
    Column(
        modifier = modifier
            .background(background)
            .padding(
                start = largeHorizontalPadding,
                end = largeHorizontalPadding,
                top = largeVerticalPadding
            )
            .fillMaxWidth()
            .clearAndSetSemantics { contentDescription = model.contentDescription }
    ) {
        Text(
            style = subTitle.copy(fontWeight = FontWeight.W700),
            text = model.schoolName
        )
        Spacer(Modifier.size(largeHorizontalPadding))
        // IntrinsicSize.Min makes the row only as tall as its tallest child. This lets the
        // divider's fillMaxHeight stretch to that height instead of the full available height.
        Row(modifier = Modifier.height(IntrinsicSize.Min)) {
            SummaryRatingSection(
                greatSchoolRating = model.greatSchoolRating,
                onSummaryRatingClicked = onSummaryRatingInfoIconClicked
            )
            Divider(
                modifier = Modifier
                    .padding(horizontal = largeHorizontalPadding)
                    .fillMaxHeight()
                    .width(1.dp),
                color = color200
            )
            // reviewModifier reaches only the review-count Text inside ReviewSection, not the star
            // bar or the column around them.
            ReviewSection(
                parentRating = model.parentRating,
                numberOfReviews = model.numberOfReviews,
                modifier = reviewModifier
            )
        }
    }
}

@Composable
private fun SummaryRatingSection(greatSchoolRating: String, onSummaryRatingClicked: () -> Unit) {
    // remember keeps the dialog flag across recompositions. The flag starts false again whenever
    // this composable re-enters composition.
    var showGreatSchoolsSubratingsFlyout by remember { mutableStateOf(false) }
    // The spoken description joins the two label strings with a space, matching how the two lines
    // appear one under the other.
    val contentDescription =
        "${stringResource(R.string.summary_rating_summary)} ${
            stringResource(R.string.summary_rating_rating)
        }"
    // These emit straight into the caller's Row because this function has no layout of its own.
    // The box, spacer and label column therefore sit side by side in that Row.
    SummaryRatingBox(greatSchoolRating)
    Spacer(Modifier.size(12.dp))
    Column(modifier = Modifier.clearAndSetSemantics { this.contentDescription = contentDescription }) {
        // linkTextData holds the same string as fullText, so the whole label is the link. Both
        // labels first set the flag and then call the callback, so the dialog opens regardless of
        // what the caller does.
        HyperlinkText(
            modifier = Modifier.dashedUnderline(),
            fullText = stringResource(R.string.summary_rating_summary),
            linkTextData = listOf(stringResource(R.string.summary_rating_summary)),
            style = body,
            linkTextStyle = redfinTypography.subtitle1,
            onClick = {
                showGreatSchoolsSubratingsFlyout = true
                onSummaryRatingClicked()
            }
        )
        HyperlinkText(
            modifier = Modifier.dashedUnderline(),
            fullText = stringResource(R.string.summary_rating_rating),
            linkTextData = listOf(stringResource(R.string.summary_rating_rating)),
            style = body,
            linkTextStyle = redfinTypography.subtitle1,
            onClick = {
                showGreatSchoolsSubratingsFlyout = true
                onSummaryRatingClicked()
            }
        )
    }
    // The dialog exists only while the flag is true. Its onDismiss sets the flag back to false,
    // which removes the dialog on the next recomposition.
    if (showGreatSchoolsSubratingsFlyout) {
        GreatSchoolsSubratingDialog(onDismiss = { showGreatSchoolsSubratingsFlyout = false })
    }
}

@Composable
private fun SummaryRatingBox(greatSchoolRating: String) {
    // The rating is the first format argument of the resource. Replacing the box's semantics with
    // this text stops the number and the suffix Text from being read as two separate items.
    val contentDescription =
        stringResource(
            R.string.schools_expandable_section_title_content_description,
            greatSchoolRating,
            ""
        )
    // clip comes before background so the fill is drawn with rounded corners, inside a fixed 55 by
    // 55 dp square.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(mediumCornerRadius))
            .width(55.dp)
            .height(55.dp)
            .background(color200)
            .clearAndSetSemantics { this.contentDescription = contentDescription },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = greatSchoolRating,
            style = redfinTypography.subtitle2.copy(fontSize = 18.sp)
        )
        Text(
            text = stringResource(R.string.school_details_card_rating),
            style = redfinTypography.subtitle1
        )
    }
}

@Composable
private fun ReviewSection(
    parentRating: Int?,
    numberOfReviews: String,
    modifier: Modifier = Modifier
) {
    // Nothing is drawn unless both values are present. For example, parentRating 4 with an empty
    // numberOfReviews shows no stars and no count, yet the divider before this block still
    // appears.
    if (parentRating != null && numberOfReviews.isNotEmpty()) {
        Column {
            RatingBar(
                rating = parentRating,
                starColor = softYellow,
                hasBorder = true,
                sizeDp = 20.dp
            )
            Text(
                modifier = modifier,
                style = redfinTypography.subtitle1.copy(link),
                text = numberOfReviews
            )
        }
    }
}

/**
 * Preview sample: numberOfReviews is the clickable-count resource formatted with 37, and the
 * description is written out by hand to match the shown values.
 */
@Preview
@Composable
fun SampleSchoolSummaryReviewSection() {
    SchoolSummaryReviewSection(
        SchoolSummaryReviewSectionModel(
            schoolName = "Lafayette Elementary School",
            greatSchoolRating = "8",
            numberOfReviews = stringResource(R.string.summary_rating_num_ratings_clickable, 37),
            parentRating = 4,
            contentDescription = "Lafayette Elementary School, 8 out of 10 summary rating, 4 stars with 37 reviews."
        ),
        onSummaryRatingInfoIconClicked = {}
    )
}
