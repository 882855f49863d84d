/*
 * Renders a school summary card from a SchoolSummaryReviewSectionModel: the school name, then a
 * row with a rating box, two tappable rating labels, a divider, and an optional star rating with a
 * review count. The public composable lays out the card and passes model fields down to private
 * composables. SummaryRatingSection holds the only local state in this code, a remembered flag
 * that shows GreatSchoolsSubratingDialog until it is dismissed. The outer column replaces its
 * children's semantics with the model's single content description, so accessibility services get
 * the card as one description.
 */
package com.garraro.android.core.feature.schools.compose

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
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garraro.android.core.R
import com.garraro.android.core.listingdetails.viewmodel.SchoolSummaryReviewSectionModel
import com.garraro.android.uikit.blueprint.bpFontBodySmallBold
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.colorThemeNonBPinBP
import com.garraro.android.uikit.blueprint.fontBodyBase
import com.garraro.android.uikit.blueprint.fontBodySmall
import com.garraro.android.uikit.compose.largeHorizontalPadding
import com.garraro.android.uikit.compose.largeVerticalPadding
import com.garraro.android.uikit.compose.mediumCornerRadius
import com.garraro.android.uikit.compose.component.HyperlinkText
import com.garraro.android.uikit.compose.component.RatingBar
import com.garraro.android.uikit.util.dashedUnderline

@Composable
fun SchoolSummaryReviewSection(
    model: SchoolSummaryReviewSectionModel,
    onSummaryRatingInfoIconClicked: () -> Unit,
    modifier: Modifier = Modifier,
    reviewModifier: Modifier = Modifier
) {
    // Background is applied before padding, so the colour also fills the padded area. There is no
    // bottom padding, so the card ends at the row's bottom edge.
    Column(
        modifier = modifier
            .background(colorTheme.colorBackgroundPrimary)
            .padding(
                start = largeHorizontalPadding,
                top = largeVerticalPadding,
                end = largeHorizontalPadding
            )
            .fillMaxWidth()
            .clearAndSetSemantics { contentDescription = model.contentDescription }
    ) {
        Text(
            text = model.schoolName,
            style = bpFontBodySmallBold()
        )
        // Inside a Column only the spacer's height adds space, so this gives a vertical gap equal
        // to largeHorizontalPadding.
        Spacer(modifier = Modifier.size(largeHorizontalPadding))
        // A minimum intrinsic height makes the row as tall as its tallest child, which gives the
        // divider's fillMaxHeight a bounded height to match.
        Row(modifier = Modifier.height(IntrinsicSize.Min)) {
            // SummaryRatingSection emits the box, a spacer and a column without a wrapper, so all
            // three become direct children of this Row and sit side by side.
            SummaryRatingSection(model.greatSchoolRating, onSummaryRatingInfoIconClicked)
            // Thin full-height separator between the rating box and the reviews
            VerticalDivider(
                modifier = Modifier
                    .padding(horizontal = largeHorizontalPadding)
                    .fillMaxHeight()
                    .width(1.dp),
                color = colorTheme.colorBackgroundSecondary
            )
            // This emits nothing when there is no parent rating or no review-count text, and the
            // row then ends at the divider.
            ReviewSection(model.parentRating, model.numberOfReviews, reviewModifier)
        }
    }
}

@Composable
private fun SummaryRatingSection(
    greatSchoolRatingNumberString: String,
    onSummaryRatingInfoIconClicked: () -> Unit
) {
    // remember keeps the flag across recompositions, but it is not saved across configuration
    // changes.
    val showDialog = remember { mutableStateOf(false) }
    // This joins the two label strings with a space, so the column below is announced as one
    // phrase instead of two links.
    val contentDescription = stringResource(R.string.summary_rating_summary) + " " +
        stringResource(R.string.summary_rating_rating)

    SummaryRatingBox(greatSchoolRatingNumberString)
    Spacer(modifier = Modifier.size(12.dp))
    Column(modifier = Modifier.clearAndSetSemantics { this.contentDescription = contentDescription }) {
        // The whole label is the clickable text. The flag is set before the external callback
        // runs, so the dialog opens whatever the callback does.
        HyperlinkText(
            fullText = stringResource(R.string.summary_rating_summary),
            clickableTexts = listOf(stringResource(R.string.summary_rating_summary)),
            style = fontBodyBase(),
            clickableTextColor = colorTheme.colorTextPrimary,
            modifier = Modifier.dashedUnderline(colorTheme.colorTextSecondary),
            onClicked = {
                showDialog.value = true
                onSummaryRatingInfoIconClicked()
            }
        )
        // This label repeats the first label's click behaviour, so tapping either word opens the
        // same dialog.
        HyperlinkText(
            fullText = stringResource(R.string.summary_rating_rating),
            clickableTexts = listOf(stringResource(R.string.summary_rating_rating)),
            style = fontBodyBase(),
            clickableTextColor = colorTheme.colorTextPrimary,
            modifier = Modifier.dashedUnderline(colorTheme.colorTextSecondary),
            onClicked = {
                showDialog.value = true
                onSummaryRatingInfoIconClicked()
            }
        )
    }
    // The dialog stays in composition while the flag is true, and dismissing it resets the flag.
    if (showDialog.value) {
        GreatSchoolsSubratingDialog(
            onDismiss = { showDialog.value = false }
        )
    }
}

@Composable
private fun SummaryRatingBox(greatSchoolRatingNumberString: String) {
    // The rating string fills the first format argument, and the result is used only as this box's
    // accessibility label.
    val formattedString = stringResource(
        R.string.schools_expandable_section_title_content_description,
        greatSchoolRatingNumberString,
        ""
    )
    // Clipping comes before the background, so the fill follows the rounded corners. The 55dp
    // square is fixed, so a long rating string has to fit inside it.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(mediumCornerRadius))
            .width(55.dp)
            .height(55.dp)
            .background(colorTheme.colorBackgroundSecondary)
            .clearAndSetSemantics { contentDescription = formattedString },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The rating number is drawn bold at weight 700, next to the smaller suffix text.
        Text(
            text = greatSchoolRatingNumberString,
            style = fontBodyBase().copy(fontWeight = FontWeight.W700)
        )
        Text(
            text = stringResource(R.string.school_details_card_rating),
            style = fontBodySmall(),
        )
    }
}

@Composable
private fun ReviewSection(
    parentRating: Int?,
    numberOfReviews: String,
    modifier: Modifier = Modifier
) {
    // Both values are required. For example, parentRating 4 with "37 reviews" draws four stars
    // above the count, while a null rating or an empty count hides the whole column.
    if (parentRating != null && numberOfReviews.isNotEmpty()) {
        Column {
            RatingBar(
                rating = parentRating.toFloat(),
                color = colorThemeNonBPinBP.softYellow,
                starSize = 20.dp
            )
            // The caller's reviewModifier applies only to the review-count text, not to the stars.
            Text(
                text = numberOfReviews,
                modifier = modifier,
                style = fontBodyBase().copy(color = colorTheme.colorTextLink)
            )
        }
    }
}

@Preview
@Composable
fun SampleSchoolSummaryReviewSection() {
    // The sample builds the review count from the same plural-style format string with 37, and
    // gives it a hand-written content description.
    val model = SchoolSummaryReviewSectionModel(
        schoolName = "Lafayette Elementary School",
        greatSchoolRating = "8",
        numberOfReviews = stringResource(
            id = R.string.summary_rating_num_ratings_clickable,
            37
        ),
        parentRating = 4,
        contentDescription = "Lafayette Elementary School, 8 out of 10 summary rating, 4 stars with 37 reviews."
    )
    SchoolSummaryReviewSection(model, onSummaryRatingInfoIconClicked = { })
}
