/*
 * Renders a school's community reviews: a header with an overall parent rating, then an expandable
 * list of individual reviews. CommunityReviewsSection takes a CommunityReviewsSectionModel and
 * passes its rating fields to ReviewHeader. It hands schoolReviews to ExpandableList, which draws
 * each entry with the private Review composable and builds its toggle button from a lambda that
 * receives the expanded flag. The onShowMoreClicked callback fires from inside that button lambda.
 * For screen readers, the header's rating row and each review are merged into a single node whose
 * spoken text comes from the model.
 */
package com.garraro.android.core.feature.schools.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garraro.android.core.R
import com.garraro.android.core.listingdetails.compose.ExpandableList
import com.garraro.android.core.listingdetails.viewmodel.CommunityReviewsSectionModel
import com.garraro.android.core.listingdetails.viewmodel.SchoolReviewInfoModel
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontHeadlineXS
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.colorThemeNonBPinBP
import com.garraro.android.uikit.blueprint.fontBodyBase
import com.garraro.android.uikit.blueprint.fontBodyBold
import com.garraro.android.uikit.blueprint.fontBodySmall
import com.garraro.android.uikit.compose.largeHorizontalPadding
import com.garraro.android.uikit.compose.largeSpacerWidth
import com.garraro.android.uikit.compose.largeVerticalPadding
import com.garraro.android.uikit.compose.mediumSpacerWidth
import com.garraro.android.uikit.compose.smallVerticalPadding
import com.garraro.android.uikit.compose.tinySpacerWidth
import com.garraro.android.uikit.compose.verticalPadding
import com.garraro.android.uikit.compose.component.RatingBar

/**
 * The caller's modifier is applied first, then background, then padding. Because background comes
 * before padding, the primary background colour also fills the horizontal padding. If
 * schoolReviews is null, only the header is drawn. An empty but non-null list still gets the
 * spacer and an ExpandableList.
 */
@Composable
fun CommunityReviewsSection(
    model: CommunityReviewsSectionModel,
    onShowMoreClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .background(colorTheme.colorBackgroundPrimary)
            .padding(horizontal = largeHorizontalPadding)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ReviewHeader(
            parentRating = model.parentRating,
            numberOfReviews = model.numberOfReviews,
            reviewHeaderContentDescription = model.reviewHeaderContentDescription
        )
        // The spacer sits inside the let, so no gap is left under the header when there are no
        // reviews to list.
        model.schoolReviews?.let {
            Spacer(Modifier.size(mediumSpacerWidth))
            // The list is capped at three visible items. With the preview's six reviews, three
            // show until the list is expanded. The button lambda is composable, so it can host the
            // LaunchedEffect keyed on the expanded flag and pick the show-less or show-more string
            // for the current state.
            ExpandableList(
                items = it,
                content = { Review(model = it) },
                maxVisibleItems = 3,
                buttonText = { isListExpanded ->
                    // Reports the expansion once each time the list becomes expanded
                    LaunchedEffect(isListExpanded) { if (isListExpanded) onShowMoreClicked() }
                    val showMoreButtonTextId = if (isListExpanded) R.string.ldp_schools_show_less_button else R.string.ldp_schools_show_more_button
                    Text(
                        text = AnnotatedString(stringResource(showMoreButtonTextId)),
                        modifier = Modifier.padding(bottom = largeVerticalPadding),
                        style = bpFontHeadlineXS().copy(color = colorTheme.colorTextLink)
                    )
                }
            )
        }
    }
}

/**
 * The "community reviews" title is always shown. The rating row appears only when both
 * parentRating and numberOfReviews are non-null; if either is null, the header is just the title.
 * The reviewHeaderContentDescription parameter is non-null but is used only by that row.
 */
@Composable
fun ReviewHeader(parentRating: Int?, numberOfReviews: Int?, reviewHeaderContentDescription: String) {
    Text(
        text = stringResource(R.string.community_reviews_header),
        style = bpFontHeadlineXS()
    )
    parentRating?.let { rating ->
        numberOfReviews?.let { reviewCount ->
            Spacer(Modifier.size(largeVerticalPadding))
            // clearAndSetSemantics drops the semantics of the number, stars and count text. A
            // screen reader then hears only reviewHeaderContentDescription, for example "Community
            // review of 5 stars with 20 reviews" in the preview.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier.clearAndSetSemantics { contentDescription = reviewHeaderContentDescription }
            ) {
                // The rating is an Int, so the number always ends in ".0". For example, 5 becomes
                // "5.0", and half values never appear.
                Text(
                    text = rating.toFloat().toString(),
                    style = fontBodyBase()
                )
                Spacer(Modifier.size(verticalPadding))
                // The star bar gets the same integer rating as a float, drawn with 20 dp stars,
                // slightly larger than the 18 dp stars on individual reviews.
                RatingBar(
                    rating = rating.toFloat(),
                    color = colorThemeNonBPinBP.softYellow,
                    starSize = 20.dp,
                )
                Spacer(Modifier.size(verticalPadding))
                // reviewCount fills the format argument of the total-reviews string. For example,
                // the preview passes 20.
                Text(
                    text = stringResource(R.string.total_parent_reviews, reviewCount),
                    style = fontBodyBase(),
                    color = colorTheme.colorTextSecondary,
                )
            }
        }
    }
}

/**
 * A review with a null reviewedBy draws nothing at all, not even its trailing spacer. Otherwise
 * the whole column is merged into one accessibility node that speaks model.contentDescription in
 * place of the visible texts.
 */
@Composable
private fun Review(model: SchoolReviewInfoModel) {
    model.reviewedBy?.let { reviewedBy ->
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.clearAndSetSemantics { contentDescription = model.contentDescription }
        ) {
            Text(
                text = reviewedBy,
                style = fontBodyBold(),
                color = colorTheme.colorTextPrimary,
            )
            // The star row needs both reviewerRating and datePosted to be non-null. If either is
            // missing, the reviewer name is followed directly by the review text.
            model.reviewerRating?.let { reviewerRating ->
                model.datePosted?.let { datePosted ->
                    Spacer(Modifier.size(smallVerticalPadding))
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        RatingBar(
                            rating = reviewerRating.toFloat(),
                            color = colorThemeNonBPinBP.softYellow,
                            starSize = 18.dp,
                        )
                        // An empty datePosted still shows the stars but leaves out the date and
                        // the spacer before it, so no stray gap follows the stars.
                        if (datePosted.isNotEmpty()) {
                            Spacer(Modifier.size(verticalPadding))
                            Text(
                                text = datePosted,
                                style = fontBodySmall().copy(color = colorTheme.colorTextSecondary),
                            )
                        }
                    }
                }
            }
            // The review body is optional. When it is null, the entry ends after the name or the
            // star row.
            model.review?.let { review ->
                Spacer(Modifier.size(tinySpacerWidth))
                Text(
                    text = review,
                    style = fontBodyBase()
                )
            }
        }
        // This spacer lies outside the Column but inside the reviewedBy let. It separates drawn
        // reviews and is never added for a skipped one.
        Spacer(Modifier.size(largeSpacerWidth))
    }
}

/**
 * The preview feeds six reviews with ratings from 1 to 5, so the collapsed list shows three and
 * the button appears. The header uses a rating of 5 with 20 reviews.
 */
@Preview
@Composable
private fun SampleCommunityReviewsSection() {
    val schoolReviews = listOf(
        SchoolReviewInfoModel(
            datePosted = "October 2018",
            review = "The teachers are very patient and willing to help the kids to understand themselves and grow",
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
            review = "My son started kindergarten and Alamo and has had an amazing experience. Even though there are four classrooms per grade, it feels like a small community. Our son's teacher is experienced, yet she brings this freshness and engagement with the children that creates a great learning environment. There are many ways for parents to get involved, such as the Halloween carnival, and it's not all about fundraising, but raising fun as well. I'm very pleased with the afterschool program RDASC, as the staff are well trained, observant, and care about the kids. Our son sings the school song with pride: \"Everyone's a friend I know, at A-L-A-M-O!\"",
            reviewedBy = "Parent",
            reviewerRating = 2,
            contentDescription = "Lorem ipsum"
        ),
        SchoolReviewInfoModel(
            datePosted = "October 2013",
            review = "Alamo is a great school. We placed our two children here. We love it because it has a wonderful parent community. There are plenty of enrichment activities before and after school. It's a fun learning place for my children.",
            reviewedBy = "Parent",
            reviewerRating = 4,
            contentDescription = "Lorem ipsum"
        ),
        SchoolReviewInfoModel(
            datePosted = "October 2013",
            review = "Our school is Alamo Elementary in SF's Richmond District. My son is in the First Grade and we have had a great experience thus far. The teachers at Alamo are wonderful---long tenured, dedicated and caring. Principal Harper is in her second year at the school and has brought great energy, new ideas and best practices from her long successful career into the school. The PTA is active and growing with lots of fundraising, community building and enrichment programs for kids and parents. Alamo is a wonderful school and should be a top consideration for local families!",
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
        ),
    )
    BPRedfinTheme {
        // onShowMoreClicked is a no-op here, so expanding the list in the preview has no effect
        // beyond the layout change.
        CommunityReviewsSection(
            CommunityReviewsSectionModel(
                parentRating = 5,
                numberOfReviews = 20,
                schoolReviews = schoolReviews,
                reviewHeaderContentDescription = "Community review of 5 stars with 20 reviews"
            ),
            onShowMoreClicked = {}
        )
    }
}
