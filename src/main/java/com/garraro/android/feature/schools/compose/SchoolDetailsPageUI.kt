/*
 * Builds the school details screen as one scrolling Compose list, along with sample data for
 * showing it without a live model. The first `SchoolDetailsPageUI` overload gets a
 * `SchoolsItemViewModel` and `StatsDUseCase` and turns their methods into plain callbacks. It then
 * hands those callbacks to the second overload, which only lays out items from the
 * `SchoolDetailsPageModel` and forwards user actions. Control therefore flows from model to list
 * items, and from each item's click or view back through a callback into the view model's tracking
 * methods. The private builders at the end create fixed section models, and
 * `SampleSchoolDetailsPageUI` feeds them to the second overload with empty callbacks.
 */
package com.garraro.android.feature.schools.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garraro.android.R
import com.garraro.android.activity.HomeSearchActivityIntents
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.feature.statsd.StatsTracker
import com.garraro.android.listingdetails.viewmodel.CommunityReviewsSectionModel
import com.garraro.android.listingdetails.viewmodel.FooterSectionModel
import com.garraro.android.listingdetails.viewmodel.GreatSchoolsSubratingSectionModel
import com.garraro.android.listingdetails.viewmodel.SchoolDetailsPageModel
import com.garraro.android.listingdetails.viewmodel.SchoolGranularRating
import com.garraro.android.listingdetails.viewmodel.SchoolReviewInfoModel
import com.garraro.android.listingdetails.viewmodel.SchoolSummaryReviewSectionModel
import com.garraro.android.listingdetails.viewmodel.SchoolsInfoRow
import com.garraro.android.listingdetails.viewmodel.SchoolsInfoSectionModel
import com.garraro.android.listingdetails.viewmodel.SchoolsItemViewModel
import com.garraro.android.uikit.compose.background as redfinBackground

internal const val SCHOOL_DETAIL_PAGE_INITIAL_ITEMS_OFFSET = 3
internal const val SCHOOL_DETAIL_PAGE_OFFSET_AFTER_SUBRATING_ROWS = 1

internal const val SCHOOL_DETAILS_PAGE_TAG = "school_details"

/**
 * Wires the view model into the stateless overload below. Each callback is a bound method
 * reference or lambda on `schoolsItemViewModel`, so every tap or view in the list goes to that one
 * instance. The default `viewModel()` takes the instance from the nearest ViewModelStoreOwner,
 * which means recompositions reuse it instead of making a new one.
 */
@Composable
fun SchoolDetailsPageUI(
    model: SchoolDetailsPageModel,
    modifier: Modifier = Modifier,
    schoolsItemViewModel: SchoolsItemViewModel = viewModel(),
    statsDUseCase: StatsDUseCase
) {
    // The context is read here, during composition, because `LocalContext` can only be read inside
    // a composable. The `onSchoolSearch` lambda runs later from a click handler, where it could
    // not read it.
    val context = LocalContext.current
    // The key `Unit` never changes, so the impression is tracked once each time this composable
    // enters composition, not on every recomposition. If the composable leaves composition and
    // comes back, the effect runs again and records another impression.
    LaunchedEffect(Unit) {
        schoolsItemViewModel.trackNewSchoolDetailsPageImpression()
    }
    // The subrating-viewed lambda adapts the two-argument callback to the view model's
    // three-argument `onSubratingRowViewed`. `onSchoolSearch` runs its steps in a fixed order: it
    // starts the map-search StatsD tracker, launches the home search activity from the captured
    // context, and only then passes `model.regionId` to `schoolSearch`.
    SchoolDetailsPageUI(
        model = model,
        modifier = modifier,
        onSummaryRatingInfoIconClicked = schoolsItemViewModel::trackSummaryRatingInfoIconClick,
        onSchoolWebsiteClicked = schoolsItemViewModel::trackSchoolWebsiteLinkClick,
        onSchoolDistrictWebsiteClicked = schoolsItemViewModel::trackSchoolDistrictLinkClick,
        onSchoolTypeClicked = schoolsItemViewModel::trackSchoolInfoServesThisHomeClick,
        onInfoIconClicked = schoolsItemViewModel::trackGreatSchoolsSubratingInfoIconClick,
        onSubratingRowClicked = schoolsItemViewModel::trackSchoolSubratingRowClick,
        onSubratingRowViewed = { schoolGranularRatingType, schoolGranularRatingValue ->
            schoolsItemViewModel.onSubratingRowViewed(
                schoolGranularRatingType,
                schoolGranularRatingValue,
                schoolGranularRatingType
            )
        },
        onHowItsMeasuredClicked = schoolsItemViewModel::trackHowItsMeasuredClick,
        onShowMoreClicked = schoolsItemViewModel::trackShowMoreReviewsClicked,
        onSchoolSearch = {
            statsDUseCase.startTracker(StatsTracker.MapSearch())
            val intent = HomeSearchActivityIntents.getIntent(context)
            context.startActivity(intent)
            schoolsItemViewModel.schoolSearch(model.regionId)
        },
        onGreatSchoolsLinkClicked = schoolsItemViewModel::trackFooterGreatSchoolsLinkClick,
    )
}

/**
 * Stateless overload. It takes every action as a lambda and holds no view model, so callers such
 * as the sample below can pass empty lambdas. Per the existing comment, the `(String, String)`
 * callbacks receive the rating type first and the rating value second. `onHowItsMeasuredClicked`
 * receives a single string.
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
    // Parameters: rating type, rating value
    onSubratingRowClicked: (String, String) -> Unit,
    onSubratingRowViewed: (String, String) -> Unit,
    onHowItsMeasuredClicked: (String) -> Unit,

    onShowMoreClicked: () -> Unit,

    onSchoolSearch: () -> Unit,
    onGreatSchoolsLinkClicked: () -> Unit,
) {
    // The scope is tied to this composable's time in composition. Any coroutine that
    // `SummaryRatingItem` launches with it is cancelled when the page leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // Remembered across recompositions, so the scroll position survives them. The same instance is
    // given to the `LazyColumn`, to `SummaryRatingItem` and to each `SubratingRowItem`, so all of
    // them work on one shared scroll position.
    val listState = rememberLazyListState()

    // A null ratings list becomes empty. In that case `itemsIndexed` emits no rows, while the
    // fixed items before and after it still render.
    val subratings = model.greatSchoolsSubratingSectionModel.schoolGranularRatings ?: emptyList()

    // Items appear in this order: summary rating, school links, info icon, one row per subrating,
    // community reviews, show more, and school search. The background comes before `fillMaxWidth`
    // in the chain, so it covers the full width of the list.
    LazyColumn(
        modifier = modifier
            .background(redfinBackground)
            .fillMaxWidth(),
        state = listState
    ) {
        item {
            // Gets the shared coroutine scope and list state together with the info-icon callback.
            SummaryRatingItem(model = model, onSummaryRatingInfoIconClicked, coroutineScope, listState)
        }

        item {
            // Receives three separate link callbacks, so the website, district and school-type
            // taps each reach their own tracking method.
            SchoolLinksItem(model, onSchoolWebsiteClicked, onSchoolDistrictWebsiteClicked, onSchoolTypeClicked)
        }

        item {
            InfoIconItem(onInfoIconClicked)
        }
        // Each row is keyed by its index, which makes keys unique within this block. When the list
        // only changes in content and not length, a row keeps its key. Worked example with the
        // five sample ratings: the rows get keys 0 through 4 and sit at list positions 3 through
        // 7, after the three single items above.
        itemsIndexed(
            subratings,
            key = { index, _ -> index }
        ) { index, schoolGranularRating ->
            SubratingRowItem(subratings, subratings, onSubratingRowClicked, onSubratingRowViewed, onHowItsMeasuredClicked, listState, index, schoolGranularRating)
        }

        item {
            CommunityReviewsSectionComponent()
        }

        item {
            // Gets the whole page model plus the show-more callback.
            ShowMoreItem(model, onShowMoreClicked)
        }

        item {
            // Gets the page model together with the search callback and the GreatSchools footer
            // link callback.
            SchoolSearchItem(model, onSchoolSearch, onGreatSchoolsLinkClicked)
        }
    }
}

/**
 * Renders the stateless page from the hard-coded builders below, with a no-op lambda for every
 * callback. The review-count text and the footer URL come from `stringResource`, which only works
 * in a composable. That is why they are resolved here and passed into the plain builder functions.
 * The review-count format is filled with 37.
 */
@Composable
private fun SampleSchoolDetailsPageUI() {
    SchoolDetailsPageUI(
        model = SchoolDetailsPageModel(
            createSchoolSummaryReviewSectionModelData(
                numberOfReviews = stringResource(R.string.summary_rating_num_ratings_clickable, 37)
            ),
            createSchoolsInfoRowModelData(),
            createGreatSchoolsSubratingSectionModelData(),
            createCommunityReviewsSectionModelData(),
            createFooterSectionModelData(
                websiteUrl = stringResource(id = R.string.school_details_page_sample_footer_url)
            ),
            null
        ),
        onSummaryRatingInfoIconClicked = {},
        onSchoolWebsiteClicked = {},
        onSchoolDistrictWebsiteClicked = {},
        onSchoolTypeClicked = {},
        onInfoIconClicked = {},
        onSubratingRowClicked = { _, _ ->},
        onSubratingRowViewed = { _, _ ->},
        onHowItsMeasuredClicked = {},
        onShowMoreClicked = {},
        onSchoolSearch = {},
        onGreatSchoolsLinkClicked = {}
    )
}

/**
 * The title and ratings are fixed: characterization "8" and 4 stars. The last positional argument
 * is a spoken summary stating these same figures (8 out of 10, 4 stars, 37 reviews). If the
 * figures change, that text has to be updated by hand.
 */
private fun createSchoolSummaryReviewSectionModelData(numberOfReviews: String) =
    SchoolSummaryReviewSectionModel(
        title = "Lafayette Elementary School",
        schoolCharacterization = "8",
        numberOfReviews = numberOfReviews,
        rating = 4,
        "Lafayette Elementary School, 8 out of 10 summary rating, 4 stars with 37 reviews." // TODO: Use string resource
    )

/**
 * The URL string passed in is stored in the model's `address` field. The data source name is a
 * fixed string.
 */
private fun createFooterSectionModelData(
    websiteUrl: String
): FooterSectionModel {
    return FooterSectionModel(
        address = websiteUrl,
        schoolDataSourceName = "The Harker School"
    )
}

/**
 * Builds six sample reviews with grades 5, 3, 2, 4, 5 and 1. Only the first carries a descriptive
 * semantics string; the others use placeholder text.
 */
private fun createCommunityReviewsSectionModelData(): CommunityReviewsSectionModel {
    // Used both as the highest review grade and as `averageGrade`, so the first and fifth reviews
    // and the section average all show 5.
    val maxValue = 5
    val reviewData = listOf(
        SchoolReviewInfoModel(
            postDate = "October 2018",
            reviewText = "The teachers are very patient and willing to help the kids to understand themselves and grow",
            reviewerType = "Parent",
            grade = maxValue,
            "5 star review on October 2018 by Parent. Review text." // TODO: add string resource
        ),
        SchoolReviewInfoModel(
            postDate = "November 2013",
            reviewText = "This school is pog.",
            reviewerType = "Parent",
            grade = 3,
            reviewSemanticsText = "Lorem ipsum"
        ),
        SchoolReviewInfoModel(
            postDate = "December 2013",
            reviewText = "My son started kindergarten and Alamo and has had an amazing experience. Even though there are four classrooms per grade, it feels like a small community. Our son's teacher is experienced, yet she brings this freshness and engagement with the children that creates a great learning environment. There are many ways for parents to get involved, such as the Halloween carnival, and it's not all about fundraising, but raising fun as well. I'm very pleased with the afterschool program RDASC, as the staff are well trained, observant, and care about the kids. Our son sings the school song with pride: \"Everyone's a friend I know, at A-L-A-M-O!\"",
            reviewerType = "Parent",
            grade = 2,
            reviewSemanticsText = "Lorem ipsum"
        ),
        SchoolReviewInfoModel(
            postDate = "October 2013",
            reviewText = "Alamo is a great school. We placed our two children here. We love it because it has a wonderful parent community. There are plenty of enrichment activities before and after school. It's a fun learning place for my children.",
            reviewerType = "Parent",
            grade = 4,
            reviewSemanticsText = "Lorem ipsum"
        ),
        SchoolReviewInfoModel(
            postDate = "October 2013",
            reviewText = "Our school is Alamo Elementary in SF's Richmond District. My son is in the First Grade and we have had a great experience thus far. The teachers at Alamo are wonderful---long tenured, dedicated and caring. Principal Marlow is in her second year at the school and has brought great energy, new ideas and best practices from her long successful career into the school. The PTA is active and growing with lots of fundraising, community building and enrichment programs for kids and parents. Alamo is a wonderful school and should be a top consideration for local families!",
            reviewerType = "Parent",
            grade = maxValue,
            reviewSemanticsText = "Lorem ipsum"
        ),
        SchoolReviewInfoModel(
            postDate = "October 2013",
            reviewText = "Absolutely terrible.",
            reviewerType = "Parent",
            grade = 1,
            reviewSemanticsText = "Lorem ipsum"
        ),
    )
    // Set to 20 on its own and not taken from the size of `reviewData`, which holds six entries.
    // It is used both for the count field and for the interpolated semantics text, so those two
    // always agree.
    val numReviews = 20
    // `averageGrade` reuses `maxValue`, so the semantics string's "5 stars" matches the average
    // only while `maxValue` stays 5.
    return CommunityReviewsSectionModel(
        averageGrade = maxValue,
        numReviews = numReviews,
        reviews = reviewData,
        "Community review of 5 stars with $numReviews reviews" // TODO: add string resource
    )
}

/**
 * Five granular ratings with string ratings "2", "5", "8", "1" and "7". The list order becomes the
 * order of the subrating rows on the page, keyed 0 to 4.
 */
private fun createGreatSchoolsSubratingSectionModelData() =
    GreatSchoolsSubratingSectionModel(
        listOf(
            SchoolGranularRating(
                type = "Equity",
                text = "Underserved students at this school may be falling behind other students in the state, and this school may have achievement gaps between different student groups.",
                rating = "2",
                howItsMeasuredText = "The Equity Overview Rating looks at how well this school is serving the needs of its disadvantaged students relative to all its students, compared to other schools in the state, based on test scores provided from the state Department of Education. The Equity Rating was created using 2018 and 2019 demographic data from California Department of Education, using 2018 and 2019 California Assessment of Student Performance and Progress (CAASPP) data from California Department of Education, using 2019 4-year high school graduation rate data from California Department of Education, and using 2019 Percent of students who meet UC/CSU entrance requirements data from California Department of Education."
            ),
            SchoolGranularRating(
                type = "Test Scores",
                text = "State test results at this school are about the same as the state average, so students are likely performing at grade level.\n\nBecause state averages can be low, some students at this school may still not be performing at grade level.\n",
                rating = "5",
                howItsMeasuredText = "The Test Score Rating examines how students at this school performed on standardized tests compared with other schools in the state. The Test Rating was created using 2019 California Assessment of Student Performance and Progress (CAASPP) data from California Department of Education."
            ),
            SchoolGranularRating(
                type = "College Readiness",
                text = "This school is above the state average in key measures of college and career readiness, such as graduation rates, college entrance exams, and advanced courses.\n\nEven at schools with strong college and career readiness, there may be students who are not getting the opportunities they need to succeed.\n",
                rating = "8",
                howItsMeasuredText = "The College Readiness Rating uses this high school's graduation rates, college entrance exam participation and performance, or AP, IB, or Dual Enrollment participation and AP performance to determine how well schools are preparing students for success in college and beyond. The College Readiness Rating was created using the following data from the 2016 Civil Rights Data Collection: percentage of students enrolled in IB, AP or Dual Enrollment classes in grades 9-12, and percentage of students passing 1 or more AP exams grades 9-12, using 2019 SAT percent college ready data from California Department of Education, using 2019 4-year high school graduation rate data from California Department of Education, using 2019 Average ACT score data from California Department of Education, using 2019 ACT percent college ready data from California Department of Education, using 2019 Percent of students who meet UC/CSU entrance requirements data from California Department of Education, and using 2019 demographic data from California Department of Education."
            ),
            SchoolGranularRating(
                type = "Attendance Flag",
                text = "This school has significant differences between student groups in the percentage of students who missed 15 or more days of school. Consider asking the school why this disparity exists and what it's doing to make sure that attendance policies are fair.",
                rating = "1",
                howItsMeasuredText = "The Discipline and Attendance Flags are based on 2018 discipline and attendance data from the Civil Rights Data Collection."
            ),
            SchoolGranularRating(
                type = "Academic Progress",
                text = "Students at this school are making average academic progress from one grade to the next compared to similar students in the state.",
                rating = "7",
                howItsMeasuredText = "The Academic Progress Rating is a growth proxy rating based on a model using unmatched cohorts, or school-level data instead of student-level data. The Academic Progress Rating was created using 2018 and 2019 California Assessment of Student Performance and Progress (CAASPP) data from California Department of Education, and using 2018 demographic data from CA Dept. of Education."
            )
        )
    )

/**
 * Six info rows, each pairing a drawable with text. The last row uses the named `schoolWebsiteUrl`
 * and `districtWebsiteUrl` arguments instead of a text label, giving the two URLs the links item
 * shows.
 */
private fun createSchoolsInfoRowModelData() =
    SchoolsInfoSectionModel(
        schoolsInfoRows = listOf(
            SchoolsInfoRow(R.drawable.ic_icon_announcement, "Choice School"),
            SchoolsInfoRow(R.drawable.ic_schools, "Public, K-8"),
            SchoolsInfoRow(R.drawable.ic_icon_user, "555 students, (18 per teacher)"),
            SchoolsInfoRow(R.drawable.ic_schools_car, "2.9 mi away"),
            SchoolsInfoRow(R.drawable.ic_icon_map_view, "500 Clarendon Ave, San Francisco, CA 94131"),
            SchoolsInfoRow(
                R.drawable.ic_link,
                schoolWebsiteUrl = "https://caes-sfusd-ca.Schoolloop.com/",
                districtWebsiteUrl = "https://www.greatschools.org/california/san-francisco/6351-Clarendon-Alternative-Elementary-School/"
            )
        )
    )
