/*
 * Builds a scrolling school details screen from a SchoolDetailsPageModel, in this order: a summary
 * review section, an info section, a subrating header, one row per granular rating, a spacer,
 * community reviews and a footer. The first SchoolDetailsPageUI overload takes a
 * SchoolsItemViewModel and turns each user action into a tracking or search call on it, then
 * passes those lambdas to the second, stateless overload that does all the layout. The stateless
 * overload owns one LazyListState, which both the summary section's tap-to-scroll and every
 * subrating row use. Private factory functions build sample models that the preview composable
 * passes to the stateless overload.
 */
package com.garraro.android.core.feature.schools.compose

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garraro.android.core.R
import com.garraro.android.core.activity.HomeSearchActivityIntents
import com.garraro.android.core.listingdetails.viewmodel.CommunityReviewsSectionModel
import com.garraro.android.core.listingdetails.viewmodel.FooterSectionModel
import com.garraro.android.core.listingdetails.viewmodel.GreatSchoolsSubratingSectionModel
import com.garraro.android.core.listingdetails.viewmodel.SchoolDetailsPageModel
import com.garraro.android.core.listingdetails.viewmodel.SchoolGranularRating
import com.garraro.android.core.listingdetails.viewmodel.SchoolReviewInfoModel
import com.garraro.android.core.listingdetails.viewmodel.SchoolSummaryReviewSectionModel
import com.garraro.android.core.listingdetails.viewmodel.SchoolsInfoRow
import com.garraro.android.core.listingdetails.viewmodel.SchoolsInfoSectionModel
import com.garraro.android.core.listingdetails.viewmodel.SchoolsItemViewModel
import com.garraro.android.core.util.Bouncer
import com.garraro.android.logging.Logger
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.compose.largeHorizontalPadding
import com.garraro.android.uikit.compose.largestVerticalPadding
import com.garraro.android.uikit.util.DarkModeProvider
import kotlinx.coroutines.launch

/**
 * Public constant naming this page; in this file its only use is as an argument to the debug log
 * call made after the scroll to reviews finishes.
 */
const val SCHOOL_DETAILS_PAGE_TAG = "school_details"

// Since the UI for schools subratings is displayed as separate composable items in a lazy column,
// this offset is used to give scrollToItem a correct item index.
// So far, the items before subrating rows are:
//   * school summary review section
//   * school info section with horizontal divider
//   * great schools subrating section header
const val SCHOOL_DETAIL_PAGE_INITIAL_ITEMS_OFFSET = 3
// One more item follows the subrating rows before the community reviews section
const val SCHOOL_DETAIL_PAGE_OFFSET_AFTER_SUBRATING_ROWS = 1

/**
 * Entry point bound to a view model: when no schoolsItemViewModel is given, viewModel() fetches it
 * from the nearest ViewModelStoreOwner. The bouncer is only handed to the home search intent
 * builder.
 */
@Composable
fun SchoolDetailsPageUI(
    model: SchoolDetailsPageModel,
    modifier: Modifier = Modifier,
    schoolsItemViewModel: SchoolsItemViewModel = viewModel(),
    bouncer: Bouncer,
) {
    // Read during composition so the search lambda below can start an activity later, outside
    // composition, where LocalContext cannot be read.
    val context: Context = LocalContext.current
    // A Unit key makes the impression event fire once each time this composable enters
    // composition, not on every recomposition; leaving and re-entering composition fires it again.
    LaunchedEffect(Unit) {
        schoolsItemViewModel.trackNewSchoolDetailsPageImpression()
    }
    // Each lambda here only forwards to one view model call, except onSchoolSearch, which first
    // launches the home search activity and then reports the search with the model's regionId.
    // onSubratingRowViewed receives two strings and passes them on in three argument slots, with
    // the first string in both the first and third slots.
    SchoolDetailsPageUI(
        model,
        modifier,
        onSummaryRatingInfoIconClicked = { schoolsItemViewModel.trackSummaryRatingInfoIconClick() },
        onSchoolWebsiteClicked = { schoolsItemViewModel.trackSchoolWebsiteLinkClick() },
        onSchoolDistrictWebsiteClicked = { schoolsItemViewModel.trackSchoolDistrictLinkClick() },
        onSchoolTypeClicked = { schoolsItemViewModel.trackSchoolInfoServesThisHomeClick() },
        onInfoIconClicked = { schoolsItemViewModel.trackGreatSchoolsSubratingInfoIconClick() },
        onSubratingRowClicked = { schoolGranularRatingType, schoolGranularRatingValue ->
            schoolsItemViewModel.trackSchoolSubratingRowClick(schoolGranularRatingType, schoolGranularRatingValue)
        },
        onSubratingRowViewed = { schoolGranularRatingType, schoolGranularRatingValue ->
            schoolsItemViewModel.onSubratingRowViewed(
                schoolGranularRatingType,
                schoolGranularRatingValue,
                schoolGranularRatingType
            )
        },
        onHowItsMeasuredClicked = { schoolGranularRatingType: String ->
            schoolsItemViewModel.trackHowItsMeasuredClick(schoolGranularRatingType)
        },
        onShowMoreClicked = { schoolsItemViewModel.trackShowMoreReviewsClicked() },
        onSchoolSearch = {
            context.startActivity(HomeSearchActivityIntents.getIntent(context, bouncer))
            schoolsItemViewModel.schoolSearch(regionId = model.regionId)
        },
        onGreatSchoolsLinkClicked = {
            schoolsItemViewModel.trackFooterGreatSchoolsLinkClick()
        },
    )
}

/**
 * Stateless layout overload: every callback is required and nothing here reads a view model, so
 * the preview and tests can drive it with plain lambdas. The two-string callbacks pass along
 * whatever values GreatSchoolsSubratingRow supplies.
 */
@Composable
fun SchoolDetailsPageUI(
    model: SchoolDetailsPageModel,
    modifier: Modifier = Modifier,
    onSummaryRatingInfoIconClicked: () -> Unit,
    onSchoolWebsiteClicked: () -> Unit,
    onSchoolDistrictWebsiteClicked: () -> Unit,
    onSchoolTypeClicked: () -> Unit,
    onInfoIconClicked: () -> Unit,
    onSubratingRowClicked: (schoolType: String, schoolGranularRatingType: String) -> Unit,
    onSubratingRowViewed: (schoolType: String, schoolGranularRatingType: String) -> Unit,
    onHowItsMeasuredClicked: (schoolType: String) -> Unit,
    onShowMoreClicked: () -> Unit,
    onSchoolSearch: () -> Unit,
    onGreatSchoolsLinkClicked: () -> Unit,
) {
    // Scope tied to this composable's lifetime, so a scroll launched from a click is cancelled if
    // the page leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Remembered once and shared by the summary click handler and each subrating row, so they all
    // read and move the same scroll position.
    val listState = rememberLazyListState()
    // A null rating list becomes empty, which yields zero subrating rows; the item offsets used
    // for scrolling still hold because the fixed items are always emitted.
    val schoolGranularRatings = model.greatSchoolsSubratingSectionModel.schoolGranularRatings ?: listOf()

    // The outer column paints the primary background and fills the width; the scrolling itself
    // happens only in the LazyColumn inside it.
    Column(
        modifier = modifier
            .background(colorTheme.colorBackgroundPrimary)
            .fillMaxWidth()
    ) {
        // Item order here is what the scroll offsets count: index 0 summary, 1 info, 2 header,
        // then one item per rating, then the spacer, then community reviews, then the footer.
        // Adding, removing or splitting an item before community reviews means updating those
        // constants.
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            state = listState
        ) {
            // The summary section and its divider share one lazy item, so together they take a
            // single index in the offset count.
            item {
                // The clickable modifier covers the whole summary section, so a tap anywhere on it
                // scrolls down to the community reviews.
                SchoolSummaryReviewSection(
                    model = model.schoolSummaryReviewSectionModel,
                    onSummaryRatingInfoIconClicked = onSummaryRatingInfoIconClicked,
                    modifier =
                    Modifier.clickable {
                        // animateScrollToItem is a suspend function, so the click handler starts
                        // it in the remembered scope instead of calling it directly.
                        coroutineScope.launch {
                            // Shadows the non-null list above with the raw nullable value; the
                            // size ?: 0 below gives the same count either way.
                            val schoolGranularRatings =
                                model.greatSchoolsSubratingSectionModel.schoolGranularRatings
                            // Target is the community reviews item. Example with the preview's 5
                            // ratings: 5 + 3 + 1 = 9; indices 0 to 2 are the fixed top items, 3 to
                            // 7 are rows, 8 is the spacer, so 9 is community reviews. With no
                            // ratings the target is 4.
                            val scrollToIndex =
                                (schoolGranularRatings?.size ?: 0) +
                                    SCHOOL_DETAIL_PAGE_INITIAL_ITEMS_OFFSET +
                                    SCHOOL_DETAIL_PAGE_OFFSET_AFTER_SUBRATING_ROWS
                            // Suspends until the animation ends, so the log line below runs only
                            // after the scroll has settled or been interrupted.
                            listState.animateScrollToItem(scrollToIndex)
                            Logger.d("ContinuationImpl", SCHOOL_DETAILS_PAGE_TAG)
                        }
                    }
                )
                // Divider padding uses the horizontal padding token for the top as well as the
                // sides and the vertical token only for the bottom, which gives this divider a
                // different top gap from the later ones.
                HorizontalDivider(
                    modifier = Modifier.padding(
                        start = largeHorizontalPadding,
                        top = largeHorizontalPadding,
                        end = largeHorizontalPadding,
                        bottom = largestVerticalPadding
                    ),
                    color = colorTheme.colorBackgroundSecondary
                )
            }
            // Info section and its divider form the second lazy item; the three website and school
            // type callbacks go straight through unchanged.
            item {
                SchoolInfoSection(
                    schoolsInfoModel = model.schoolsInfoSectionModel,
                    onSchoolWebsiteClicked = onSchoolWebsiteClicked,
                    onSchoolDistrictWebsiteClicked = onSchoolDistrictWebsiteClicked,
                    onSchoolTypeClicked = onSchoolTypeClicked,
                )
                HorizontalDivider(
                    modifier = Modifier.padding(
                        horizontal = largeHorizontalPadding,
                        vertical = largestVerticalPadding
                    ),
                    color = colorTheme.colorBackgroundSecondary
                )
            }
            // The header is a separate item so the rating rows that follow can start at index 3.
            item {
                GreatSchoolsSubratingHeader(
                    onInfoIconClicked
                )
            }
            // Rows are keyed by rating type, so a row keeps its state when the list is reordered.
            // Compose requires keys to be unique within a list, so two ratings with the same type
            // string would fail. The item lambda ignores its element and gives each row the full
            // list plus its index, so the row finds its own rating by position.
            itemsIndexed(
                items = schoolGranularRatings,
                key = { _, schoolGranularRating -> schoolGranularRating.schoolGranularRatingType }
            ) { index, _ ->
                GreatSchoolsSubratingRow(
                    schoolGranularRatingList = schoolGranularRatings,
                    index = index,
                    onSubratingRowClicked = onSubratingRowClicked,
                    onSubratingRowViewed = onSubratingRowViewed,
                    onHowItsMeasuredClicked = onHowItsMeasuredClicked,
                    lazyListState = listState
                )
            }
            // This single item is the one counted by the after-subrating offset constant; removing
            // it would make the summary click land one item past community reviews.
            item {
                // With zero thickness no line is drawn, so this divider acts only as vertical and
                // horizontal padding between the rating rows and the reviews.
                HorizontalDivider(
                    modifier = Modifier.padding(
                        horizontal = largeHorizontalPadding,
                        vertical = largestVerticalPadding
                    ),
                    thickness = 0.dp,
                    color = colorTheme.colorBackgroundSecondary
                )
            }
            // Community reviews and the band below it are one item, the one the summary click
            // scrolls to.
            item {
                CommunityReviewsSection(
                    model = model.communityReviewsSectionModel,
                    onShowMoreClicked = onShowMoreClicked,
                )
                // An 8dp full-width band in the secondary background color that separates the
                // reviews from the footer.
                Box(
                    modifier = Modifier
                        .height(8.dp)
                        .fillMaxWidth()
                        .clip(RectangleShape)
                        .background(colorTheme.colorBackgroundSecondary)
                )
            }
            // The footer is the last item; it sits after the scroll target and is reached only by
            // the user scrolling. Its search callback is the one that starts the search activity
            // in the view-model-bound overload.
            item {
                FooterSection(
                    model = model.footerSectionModel,
                    onSchoolSearch = onSchoolSearch,
                    onGreatSchoolsLinkClicked = onGreatSchoolsLinkClicked,
                    modifier = Modifier.padding(top = largestVerticalPadding)
                )
            }
        }
    }
}

/**
 * Preview composable: takes a dark-mode flag from DarkModeProvider, wraps the page in the theme
 * set to that flag, and renders the stateless overload with sample models and no-op callbacks. The
 * regionId of 0 is never read, because the search callback here does nothing.
 */
@Composable
private fun SampleSchoolDetailsPageUI(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) = BPRedfinTheme(darkTheme = darkMode) {
    SchoolDetailsPageUI(
        model = SchoolDetailsPageModel(
            regionId = 0,
            schoolSummaryReviewSectionModel = createSchoolSummaryReviewSectionModelData(
                numberOfReviews = "37 Reviews"
            ),
            schoolsInfoSectionModel = createSchoolsInfoRowModelData(),
            greatSchoolsSubratingSectionModel = createGreatSchoolsSubratingSectionModelData(),
            communityReviewsSectionModel = createCommunityReviewsSectionModelData(),
            footerSectionModel = createFooterSectionModelData(websiteUrl = "https://caes-sfusd-ca.Schoolloop.com/")
        ),
        modifier = Modifier,
        onSummaryRatingInfoIconClicked = { },
        onSchoolWebsiteClicked = { },
        onSchoolDistrictWebsiteClicked = { },
        onSchoolTypeClicked = { },
        onInfoIconClicked = { },
        onSubratingRowClicked = { _, _ -> },
        onSubratingRowViewed = { _, _ -> },
        onHowItsMeasuredClicked = { },
        onShowMoreClicked = { },
        onSchoolSearch = { },
        onGreatSchoolsLinkClicked = { },
    )
}

/**
 * Only the review count text is a parameter; school name, rating, parent stars and content
 * description are fixed, so the description keeps its own wording whatever count is passed.
 */
private fun createSchoolSummaryReviewSectionModelData(numberOfReviews: String) = SchoolSummaryReviewSectionModel(
    schoolName = "Lafayette Elementary School",
    greatSchoolRating = "8",
    numberOfReviews = numberOfReviews,
    parentRating = 4,
    contentDescription = "Lafayette Elementary School, 8 out of 10 summary rating, 4 stars " +
        "with 37 reviews."
)

/**
 * The nullable URL goes straight into greatSchoolOverviewUrl, so callers can check how the footer
 * renders with or without a link.
 */
private fun createFooterSectionModelData(websiteUrl: String?) = FooterSectionModel(
    greatSchoolOverviewUrl = websiteUrl,
    schoolName = "The Harker School"
)

/**
 * Header values (5 stars, 20 reviews) are set on their own and are not computed from the six
 * sample reviews, whose ratings range from 1 to 5 and whose texts vary from one short sentence to
 * a long paragraph, for testing show-more handling.
 */
private fun createCommunityReviewsSectionModelData() = CommunityReviewsSectionModel(
    parentRating = 5,
    numberOfReviews = 20,
    schoolReviews = listOf(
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
            review = "Our school is Alamo Elementary in SF's Richmond District. My son is in the First Grade and we have had a great experience thus far. The teachers at Alamo are wonderful---long tenured, dedicated and caring. Principal Reyes is in her second year at the school and has brought great energy, new ideas and best practices from her long successful career into the school. The PTA is active and growing with lots of fundraising, community building and enrichment programs for kids and parents. Alamo is a wonderful school and should be a top consideration for local families!",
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

/**
 * Five ratings with distinct type strings, which keeps the row keys unique; with this list the
 * summary click scrolls to index 9. The multi-line texts use trimIndent to drop the source
 * indentation, and some keep blank lines inside the copy text.
 */
private fun createGreatSchoolsSubratingSectionModelData() = GreatSchoolsSubratingSectionModel(
    schoolGranularRatings = listOf(
        SchoolGranularRating(
            schoolGranularRatingCopyText = """
                Underserved students at this school may be falling behind other students in the state, and this school may have achievement gaps between different student groups.
            """.trimIndent(),
            schoolGranularRatingType = "Equity",
            schoolGranularRatingValue = "2",
            schoolGranularRatingsDescription = """
                The Equity Overview Rating looks at how well this school is serving the needs of its disadvantaged students relative to all its students, compared to other schools in the state, based on test scores provided from the state Department of Education. The Equity Rating was created using 2018 and 2019 demographic data from California Department of Education, using 2018 and 2019 California Assessment of Student Performance and Progress (CAASPP) data from California Department of Education, using 2019 4-year high school graduation rate data from California Department of Education, and using 2019 Percent of students who meet UC/CSU entrance requirements data from California Department of Education.
            """.trimIndent(),
        ),
        SchoolGranularRating(
            schoolGranularRatingCopyText = """
                State test results at this school are about the same as the state average, so students are likely performing at grade level.
                
                Because state averages can be low, some students at this school may still not be performing at grade level.
                
            """.trimIndent(),
            schoolGranularRatingType = "Test Scores",
            schoolGranularRatingValue = "5",
            schoolGranularRatingsDescription = """
                The Test Score Rating examines how students at this school performed on standardized tests compared with other schools in the state. The Test Rating was created using 2019 California Assessment of Student Performance and Progress (CAASPP) data from California Department of Education.
            """.trimIndent(),
        ),
        SchoolGranularRating(
            schoolGranularRatingCopyText = """
                This school is above the state average in key measures of college and career readiness, such as graduation rates, college entrance exams, and advanced courses.
                
                Even at schools with strong college and career readiness, there may be students who are not getting the opportunities they need to succeed.
                
            """.trimIndent(),
            schoolGranularRatingType = "College Readiness",
            schoolGranularRatingValue = "8",
            schoolGranularRatingsDescription = """
                The College Readiness Rating uses this high school's graduation rates, college entrance exam participation and performance, or AP, IB, or Dual Enrollment participation and AP performance to determine how well schools are preparing students for success in college and beyond. The College Readiness Rating was created using the following data from the 2016 Civil Rights Data Collection: percentage of students enrolled in IB, AP or Dual Enrollment classes in grades 9-12, and percentage of students passing 1 or more AP exams grades 9-12, using 2019 SAT percent college ready data from California Department of Education, using 2019 4-year high school graduation rate data from California Department of Education, using 2019 Average ACT score data from California Department of Education, using 2019 ACT percent college ready data from California Department of Education, using 2019 Percent of students who meet UC/CSU entrance requirements data from California Department of Education, and using 2019 demographic data from California Department of Education.
            """.trimIndent(),
        ),
        SchoolGranularRating(
            schoolGranularRatingCopyText = """
                This school has significant differences between student groups in the percentage of students who missed 15 or more days of school. Consider asking the school why this disparity exists and what it's doing to make sure that attendance policies are fair.
            """.trimIndent(),
            schoolGranularRatingType = "Attendance Flag",
            schoolGranularRatingValue = "1",
            schoolGranularRatingsDescription = """
                The Discipline and Attendance Flags are based on 2018 discipline and attendance data from the Civil Rights Data Collection.
            """.trimIndent(),
        ),
        SchoolGranularRating(
            schoolGranularRatingCopyText = """
                Students at this school are making average academic progress from one grade to the next compared to similar students in the state.
            """.trimIndent(),
            schoolGranularRatingType = "Academic Progress",
            schoolGranularRatingValue = "7",
            schoolGranularRatingsDescription = """
                The Academic Progress Rating is a growth proxy rating based on a model using unmatched cohorts, or school-level data instead of student-level data. The Academic Progress Rating was created using 2018 and 2019 California Assessment of Student Performance and Progress (CAASPP) data from California Department of Education, and using 2018 demographic data from CA Dept. of Education.
            """.trimIndent()
        )
    )
)

/**
 * Six info rows, each pairing a drawable with text; the last row supplies school and district
 * website URLs in place of a description, which is the row that the website click callbacks belong
 * to.
 */
private fun createSchoolsInfoRowModelData() = SchoolsInfoSectionModel(
    listOf(
        SchoolsInfoRow(
            icon = R.drawable.ic_icon_announcement,
            description = "Choice School"
        ),
        SchoolsInfoRow(
            icon = R.drawable.ic_schools,
            description = "Public, K-8"
        ),
        SchoolsInfoRow(
            icon = R.drawable.ic_icon_user,
            description = "555 students, (18 per teacher)"
        ),
        SchoolsInfoRow(
            icon = R.drawable.ic_schools_car,
            description = "2.9 mi away"
        ),
        SchoolsInfoRow(
            icon = R.drawable.ic_icon_map_view,
            description = "500 Clarendon Ave, San Francisco, CA 94131"
        ),
        SchoolsInfoRow(
            icon = R.drawable.ic_link,
            schoolWebsiteUrl = "https://caes-sfusd-ca.Schoolloop.com/",
            districtWebsiteUrl =
            "https://www.greatschools.org/california/san-francisco/" +
                "6351-Clarendon-Alternative-Elementary-School/"
        )
    )
)
