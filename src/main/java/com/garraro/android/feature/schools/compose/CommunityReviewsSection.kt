/*
 * Renders a community reviews block: a header with the overall parent rating and review count,
 * followed by an expandable list of individual parent reviews. CommunityReviewsSection reads the
 * section model and hands the rating fields to ReviewHeader. When a review list exists, it also
 * gives ExpandableList a per-item renderer (Review) and a toggle-button renderer. Each renderer
 * returns early or hides rows when the fields it needs are null, so partial data shrinks the
 * layout instead of failing. Expanding the list notifies the caller through onShowMoreClicked, and
 * the preview at the end builds a sample model to show the whole section.
 */
package com.garraro.android.feature.schools.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garraro.android.R
import com.garraro.android.listingdetails.compose.ExpandableList
import com.garraro.android.listingdetails.viewmodel.CommunityReviewsSectionModel
import com.garraro.android.listingdetails.viewmodel.SchoolReviewInfoModel
import com.garraro.android.uikit.compose.background
import com.garraro.android.uikit.compose.blue
import com.garraro.android.uikit.compose.largeHorizontalPadding
import com.garraro.android.uikit.compose.largeSpacerWidth
import com.garraro.android.uikit.compose.largeVerticalPadding
import com.garraro.android.uikit.compose.mediumSpacerWidth
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.smallVerticalPadding
import com.garraro.android.uikit.compose.softYellow
import com.garraro.android.uikit.compose.subTextStyle
import com.garraro.android.uikit.compose.subTitle
import com.garraro.android.uikit.compose.subtext
import com.garraro.android.uikit.compose.tinySpacerWidth
import com.garraro.android.uikit.compose.verticalPadding
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.component.RatingBar

/**
 * Lays out the whole section as one full-width column; the caller supplies the expansion callback
 * and can adjust placement through modifier.
 */
@Composable
fun CommunityReviewsSection(
    model: CommunityReviewsSectionModel,
    onShowMoreClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The background is applied before the padding, so the fill also covers the horizontal inset;
    // vertical padding is zero, so the spacing above and below comes from the surrounding layout
    // and the button's own bottom padding.
    Column(
        modifier = modifier
            .background(background)
            .padding(horizontal = largeHorizontalPadding, vertical = 0.dp)
            .fillMaxWidth()
    ) {
        // The header title is always drawn, and ReviewHeader decides how much of the rest to show.
        ReviewHeader(
            parentRating = model.parentRating,
            numberOfReviews = model.numberOfReviews,
            reviewHeaderContentDescription = model.reviewHeaderContentDescription
        )

        // A null review list skips both the spacer and the list, while an empty but non-null list
        // still renders them.
        model.schoolReviews?.let {
            Spacer(modifier = Modifier.size(mediumSpacerWidth))
            // The first lambda draws one review and the second draws the toggle label, receiving
            // whether the list is currently expanded; the review list and 3 follow as positional
            // arguments.
            ExpandableList(
                { schoolReviewInfo ->
                    Review(schoolReviewInfo)
                },
                { isExpanding ->
                    // Reports the expansion once each time the list becomes expanded
                    LaunchedEffect(isExpanding) { if (isExpanding) onShowMoreClicked() }
                    // The label switches between the show-less and show-more strings, so the
                    // button reads "less" while the list is expanded and "more" while it is
                    // collapsed.
                    val text = stringResource(
                        if (isExpanding) {
                            R.string.ldp_schools_show_less_button
                        } else {
                            R.string.ldp_schools_show_more_button
                        }
                    )
                    // This bottom padding is what separates the button from whatever follows the
                    // section, since the column itself adds no vertical padding.
                    Text(
                        text = AnnotatedString(text),
                        style = redfinTypography.subtitle1.copy(color = blue),
                        modifier = Modifier
                            .padding(
                                bottom = largeVerticalPadding
                            )
                    )
                },
                it,
                3
            )
        }
    }
}

/**
 * Shows the section title, then a row with the numeric rating, a star bar and the review count.
 */
@Composable
internal fun ReviewHeader(parentRating: Int?, numberOfReviews: Int?, reviewHeaderContentDescription: String) {
    Text(
        text = stringResource(R.string.community_reviews_header),
        style = subTitle
    )
    // If either the rating or the count is missing, only the title remains; the spacer and the
    // rating row are skipped together, so no stray gap is left.
    if (parentRating == null || numberOfReviews == null) return
    // everything in this block can trust non-null values
    val (sharedNonNullParentRating, sharedNonNullNumberOfReviews) = parentRating to numberOfReviews

    Spacer(modifier = Modifier.size(largeVerticalPadding))
    // clearAndSetSemantics drops the children's own semantics, so accessibility services read only
    // reviewHeaderContentDescription for the row, such as "Community review of 5 stars with 20
    // reviews", instead of reading "5.0", the stars and the count separately.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.clearAndSetSemantics {
            contentDescription = reviewHeaderContentDescription
        }
    ) {
        // The integer rating is shown as a float string, so a rating of 5 renders as "5.0".
        Text(
            text = sharedNonNullParentRating.toFloat().toString(),
            style = redfinTypography.subtitle1
        )
        Spacer(modifier = Modifier.size(verticalPadding))
        // The same rating drives the star bar, passed positionally with a default modifier, the
        // star colour and a boolean flag; icons here are 20dp, larger than the 18dp used for each
        // review.
        RatingBar(
            sharedNonNullParentRating.toFloat(),
            Modifier,
            softYellow,
            true,
            iconSize = 20.dp
        )
        Spacer(modifier = Modifier.size(verticalPadding))
        // The count is passed as a format argument to the string resource, so a count of 20 fills
        // the resource's placeholder.
        Text(
            text = stringResource(R.string.total_parent_reviews, sharedNonNullNumberOfReviews),
            style = redfinTypography.subtitle1,
            color = subtext
        )
    }
}

/**
 * Draws one review: the author, an optional rating and date row, optional review text, and then a
 * trailing gap.
 */
@Composable
internal fun Review(schoolReviewInfo: SchoolReviewInfoModel) {
    // Without an author, nothing at all is emitted for this review, not even the trailing spacer,
    // so the next review follows directly.
    val reviewedBy = schoolReviewInfo.reviewedBy ?: return
    // everything in this block can trust non-null values
    val sharedNonNullReviewedBy = reviewedBy

    // As in the header, the column's children are hidden from accessibility and replaced by the
    // model's contentDescription.
    Column(
        modifier = Modifier.clearAndSetSemantics {
            contentDescription = schoolReviewInfo.contentDescription
        }
    ) {
        Text(
            text = sharedNonNullReviewedBy,
            style = redfinTypography.subtitle1,
            fontWeight = FontWeight.Bold
        )
        // The rating row needs both values, so a rating with no date, or a date with no rating,
        // drops the whole row.
        if (schoolReviewInfo.reviewerRating != null && schoolReviewInfo.datePosted != null) {
            // everything in this block can trust non-null values
            val (sharedNonNullReviewerRating, sharedNonNullDatePosted) =
                schoolReviewInfo.reviewerRating to schoolReviewInfo.datePosted
            Spacer(modifier = Modifier.size(smallVerticalPadding))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                RatingBar(
                    sharedNonNullReviewerRating.toFloat(),
                    Modifier,
                    softYellow,
                    true,
                    iconSize = 18.dp
                )
                // An empty date string still shows the stars but omits the spacer and the text, so
                // no gap trails the rating bar.
                if (sharedNonNullDatePosted.isNotEmpty()) {
                    Spacer(modifier = Modifier.size(verticalPadding))
                    Text(
                        text = sharedNonNullDatePosted,
                        style = subTextStyle
                    )
                }
            }
        }
        // The review body is optional; a null review leaves just the author and the rating row.
        if (schoolReviewInfo.review != null) {
            // everything in this block can trust non-null values
            val sharedNonNullReview = schoolReviewInfo.review
            Spacer(modifier = Modifier.size(tinySpacerWidth))
            Text(
                text = sharedNonNullReview,
                style = redfinTypography.subtitle1
            )
        }
    }
    // This spacer sits outside the column, so it is not part of the merged semantics node; it adds
    // the gap below each review inside the list.
    Spacer(modifier = Modifier.size(largeSpacerWidth))
}

// region Previews

@Preview
@Composable
private fun SampleCommunityReviewsSection() {
    // Six reviews, with ratings from 1 to 5 and texts ranging from one line to a long paragraph,
    // let the preview show both short and wrapping reviews.
    val sampleCommunityReviewsSectionModel = CommunityReviewsSectionModel(
        parentRating = 5,
        numberOfReviews = 20,
        schoolReviews = listOf(
            SchoolReviewInfoModel(
                datePosted = "October 2018",
                review = "The teachers are very patient and willing to help the kids to understand themselves " +
                    "and grow",
                reviewedBy = "Parent",
                reviewerRating = 5,
                contentDescription = "5 star review on October 2018 by Parent. Review text."
            ),
            SchoolReviewInfoModel(
                datePosted = "November 2013",
                review = "This school is pog.",
                reviewedBy = "Parent",
                reviewerRating = 3,
                contentDescription = "Lorem ipsum"
            ),
            SchoolReviewInfoModel(
                datePosted = "December 2013",
                review = "My son started kindergarten and Alamo and has had an amazing experience. " +
                    "Even though there are four classrooms per grade, it feels like a small " +
                    "community. Our son's teacher is experienced, yet she brings this freshness " +
                    "and engagement with the children that creates a great learning environment. " +
                    "There are many ways for parents to get involved, such as the Halloween " +
                    "carnival, and it's not all about fundraising, but raising fun as well. I'm " +
                    "very pleased with the afterschool program RDASC, as the staff are well " +
                    "trained, observant, and care about the kids. Our son sings the school song " +
                    "with pride: \"Everyone's a friend I know, at A-L-A-M-O!\"",
                reviewedBy = "Parent",
                reviewerRating = 2,
                contentDescription = "Lorem ipsum"
            ),
            SchoolReviewInfoModel(
                datePosted = "October 2013",
                review = "Alamo is a great school. We placed our two children here. " +
                    "We love it because it has a wonderful parent community. " +
                    "There are plenty of enrichment activities before and after school. " +
                    "It's a fun learning place for my children.",
                reviewedBy = "Parent",
                reviewerRating = 4,
                contentDescription = "Lorem ipsum"
            ),
            SchoolReviewInfoModel(
                datePosted = "October 2013",
                review = "Our school is Alamo Elementary in SF's Richmond District. " +
                    "My son is in the First Grade and we have had a great experience thus far. " +
                    "The teachers at Alamo are wonderful---long tenured, dedicated and caring. " +
                    "Principal Harlow is in her second year at the school and has brought " +
                    "great energy, new ideas and best practices from her long successful " +
                    "career into the school. " +
                    "The PTA is active and growing with lots of fundraising, " +
                    "community building and enrichment programs for kids and parents. " +
                    "Alamo is a wonderful school and should be a top consideration for " +
                    "local families!",
                reviewedBy = "Parent",
                reviewerRating = 5,
                contentDescription = "Lorem ipsum"
            ),
            SchoolReviewInfoModel(
                datePosted = "October 2013",
                review = "Absolutely terrible.",
                reviewedBy = "Parent",
                reviewerRating = 1,
                contentDescription = "Lorem ipsum"
            )
        ),
        reviewHeaderContentDescription = "Community review of 5 stars with 20 reviews"
    )

    // The section is wrapped in the app theme, and the callback is a no-op, so expanding the list
    // in the preview has no side effect.
    RedfinTheme {
        CommunityReviewsSection(
            model = sampleCommunityReviewsSectionModel,
            onShowMoreClicked = {}
        )
    }
}
