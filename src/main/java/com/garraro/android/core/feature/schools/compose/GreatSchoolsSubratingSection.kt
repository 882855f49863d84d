/*
 * Builds the subrating part of a school ratings section: a header with an info icon that opens an
 * explanatory dialog, and one expandable row per granular rating. Each row reports an impression
 * once its lazy-list item is on screen, reports clicks with the rating's type and value, and when
 * expanded shows the rating's copy text plus a "how it's measured" link that opens a dialog with
 * that rating's description. Dialog visibility is kept as local remembered state in each
 * composable, so it is lost when that composable leaves composition. The two sample functions
 * render these pieces with fixed data in light or dark theme.
 */
package com.garraro.android.core.feature.schools.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.garraro.android.core.R
import com.garraro.android.core.listingdetails.compose.SchoolsExpandableSection
import com.garraro.android.core.listingdetails.viewmodel.SchoolGranularRating
import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.blueprint.fontBodyBase
import com.garraro.android.uikit.compose.largeHorizontalPadding
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * Set as the info icon's test tag below, so UI tests can find the icon even though its child
 * semantics are cleared.
 */
const val HEADER_INFO_ICON_TEST_TAG = "header_info_icon_test_tag"

@Composable
fun GreatSchoolsSubratingHeader(onInfoIconClicked: () -> Unit) {
    // Kept only in this header's composition; the dialog's dismiss callback is the only thing that
    // sets it back to false.
    val showFlyoutDialog = remember { mutableStateOf(false) }
    // Resolved here, outside the semantics lambda, because stringResource is composable and cannot
    // be called inside clearAndSetSemantics.
    val subratingHeaderIconContentDescription = stringResource(id = R.string.great_schools_subratings_header_flyout_content_description)

    Row(
        modifier = Modifier.padding(start = largeHorizontalPadding, end = largeHorizontalPadding, bottom = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = stringResource(id = R.string.subrating_header),
            modifier = Modifier.padding(top = 10.dp),
            style = fontBodyBase()
        )

        // A click both opens the dialog and forwards the event to the caller, in that order,
        // within the same handler.
        IconButton(
            onClick = {
                showFlyoutDialog.value = true
                onInfoIconClicked()
            },
            modifier = Modifier.clearAndSetSemantics {
                // clearAndSetSemantics drops the Icon's own semantics, so this description and the
                // test tag are the only ones exposed for the button; the Icon passes a null
                // description to avoid duplication.
                contentDescription = subratingHeaderIconContentDescription
                testTag = HEADER_INFO_ICON_TEST_TAG
            }
        ) {
            Icon(
                modifier = Modifier.size(24.dp),
                painter = painterResource(id = R.drawable.ic_question_circle_unselected),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }

        if (showFlyoutDialog.value) {
            GreatSchoolsSubratingDialog {
                showFlyoutDialog.value = false
            }
        }
    }
}

// Attendance and discipline ratings are shown as flags
private fun shouldShowFlag(schoolGranularRatingType: String) = when(schoolGranularRatingType.lowercase()) {
    "attendance flag" -> true
    "discipline flag" -> true
    else -> false
}

/**
 * index must be a valid position in schoolGranularRatingList, or the lookup below throws; the
 * whole list is passed on so the expanded body can index into it.
 */
@Composable
fun GreatSchoolsSubratingRow(
    schoolGranularRatingList: List<SchoolGranularRating>,
    index: Int,
    onSubratingRowClicked: (schoolRatingType: String, schoolRatingValue: String) -> Unit,
    onSubratingRowViewed: (schoolRatingType: String, schoolRatingValue: String) -> Unit,
    onHowItsMeasuredClicked: (schoolRatingsDescription: String) -> Unit,
    lazyListState: LazyListState,
) {
    val schoolRating = schoolGranularRatingList[index]

    // The impression callback gets the rating's type and value, the same pair the click callback
    // gets.
    SubratingRowImpression(
        ratingType = schoolRating.schoolGranularRatingType,
        lazyListState = lazyListState,
    ) {
        onSubratingRowViewed(
            schoolRating.schoolGranularRatingType,
            schoolRating.schoolGranularRatingValue
        )
    }

    // A row shows a flag rather than a plain rating when its type matches one of the two flag
    // names, ignoring case, so "Attendance Flag" gives showFlag = true.
    SchoolsExpandableSection(
        title = schoolRating.schoolGranularRatingType,
        schoolGranularRatingValue = schoolRating.schoolGranularRatingValue,
        showFlag = shouldShowFlag(schoolRating.schoolGranularRatingType),
        onClick = { shouldExpand ->
            onSubratingRowClicked(
                schoolRating.schoolGranularRatingType,
                schoolRating.schoolGranularRatingValue
            )
        },
        expandedWidget = { shouldExpand ->
            if (shouldExpand) {
                // The "how it's measured" callback is given the rating's type string, not its
                // description text.
                ExpandedGreatSchoolsSubratingBody(schoolGranularRatingList, schoolRating.schoolGranularRatingCopyText, index) {
                    onHowItsMeasuredClicked(schoolRating.schoolGranularRatingType)
                }
            }
        }
    )
}

/**
 * Fires onSubratingRowViewed when the lazy-list item whose key equals ratingType is visible, so
 * the list must key its items by the rating type string for this to ever trigger.
 */
@Composable
private fun SubratingRowImpression(
    ratingType: String,
    lazyListState: LazyListState,
    onSubratingRowViewed: () -> Unit
) {
    val visible = remember {
        // derivedStateOf reads layoutInfo on each scroll or layout change but only notifies this
        // composable when the boolean result flips, so scrolling within the visible range does not
        // recompose.
        derivedStateOf {
            lazyListState.layoutInfo.visibleItemsInfo.any { it.key == ratingType }
        }
    }

    if (visible.value) {
        // Because the effect sits inside the if, it enters composition each time the item becomes
        // visible and leaves when it scrolls away; scrolling out and back in fires the callback
        // again, while staying visible fires it once.
        LaunchedEffect(Unit) {
            onSubratingRowViewed()
        }
    }
}

@Composable
private fun ExpandedGreatSchoolsSubratingBody(ratings: List<SchoolGranularRating>, copy: String, index: Int, onClick: () -> Unit) {
    // This state lives inside the expanded body, so collapsing the row removes it and closes any
    // open dialog.
    val showFlyout = remember { mutableStateOf(false) }
    // Captures which entry of ratings the dialog describes; it is set from index when the link is
    // clicked, so with index 2 the dialog shows ratings[2]'s description.
    val indexUsedForFlyout = remember { mutableStateOf(0) }
    Column(
        modifier = Modifier.padding(start = 67.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = copy,
            style = fontBodyBase()
        )
        Spacer(Modifier.size(8.dp))
        Text(
            text = stringResource(id = R.string.subrating_how_its_measured),
            modifier = Modifier.clickable {
                showFlyout.value = true
                indexUsedForFlyout.value = index
                onClick()
            },
            style = fontBodyBase().merge(TextStyle(textDecoration = TextDecoration.Underline))
        )
    }
    if (showFlyout.value) {
        // Dismissing the dialog only resets showFlyout; indexUsedForFlyout keeps its last value
        // until the next click overwrites it.
        HowItsMeasuredDialog(ratings.get(indexUsedForFlyout.value).schoolGranularRatingsDescription) { showFlyout.value = false }
    }
}

/**
 * Renders the first sample rating, index 0, in the theme chosen by the dark-mode parameter.
 */
@Composable
fun SampleGreatSchoolsSubratingRow(@PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean) {

    val previewData = listOf(
        SchoolGranularRating(
            schoolGranularRatingCopyText = "Underserved students at this school may be falling behind other students in the state, and this school may have achievement gaps between different student groups.",
            schoolGranularRatingType = "Equity",
            schoolGranularRatingValue = "2",
            schoolGranularRatingsDescription = "The Equity Overview Rating looks at how well this school is serving the needs of its disadvantaged students relative to all its students, compared to other schools in the state, based on test scores provided from the state Department of Education. The Equity Rating was created using 2018 and 2019 demographic data from California Department of Education, using 2018 and 2019 California Assessment of Student Performance and Progress (CAASPP) data from California Department of Education, using 2019 4-year high school graduation rate data from California Department of Education, and using 2019 Percent of students who meet UC/CSU entrance requirements data from California Department of Education."
        ),
        SchoolGranularRating(
            schoolGranularRatingCopyText = "State test results at this school are about the same as the state average, so students are likely performing at grade level.\n\nBecause state averages can be low, some students at this school may still not be performing at grade level.\n",
            schoolGranularRatingType = "Test Scores",
            schoolGranularRatingValue = "5",
            schoolGranularRatingsDescription = "The Test Score Rating examines how students at this school performed on standardized tests compared with other schools in the state. The Test Rating was created using 2019 California Assessment of Student Performance and Progress (CAASPP) data from California Department of Education."
        ),
        SchoolGranularRating(
            schoolGranularRatingCopyText = "This school is above the state average in key measures of college and career readiness, such as graduation rates, college entrance exams, and advanced courses.\n\nEven at schools with strong college and career readiness, there may be students who are not getting the opportunities they need to succeed.\n",
            schoolGranularRatingType = "College Readiness",
            schoolGranularRatingValue = "8",
            schoolGranularRatingsDescription = "The College Readiness Rating uses this high school's graduation rates, college entrance exam participation and performance, or AP, IB, or Dual Enrollment participation and AP performance to determine how well schools are preparing students for success in college and beyond. The College Readiness Rating was created using the following data from the 2016 Civil Rights Data Collection: percentage of students enrolled in IB, AP or Dual Enrollment classes in grades 9-12, and percentage of students passing 1 or more AP exams grades 9-12, using 2019 SAT percent college ready data from California Department of Education, using 2019 4-year high school graduation rate data from California Department of Education, using 2019 Average ACT score data from California Department of Education, using 2019 ACT percent college ready data from California Department of Education, using 2019 Percent of students who meet UC/CSU entrance requirements data from California Department of Education, and using 2019 demographic data from California Department of Education."
        ),
        SchoolGranularRating(
            schoolGranularRatingCopyText = "This school has significant differences between student groups in the percentage of students who missed 15 or more days of school. Consider asking the school why this disparity exists and what it's doing to make sure that attendance policies are fair.",
            schoolGranularRatingType = "Attendance Flag",
            schoolGranularRatingValue = "1",
            schoolGranularRatingsDescription = "The Discipline and Attendance Flags are based on 2018 discipline and attendance data from the Civil Rights Data Collection."
        ),
        SchoolGranularRating(
            schoolGranularRatingCopyText = "Students at this school are making average academic progress from one grade to the next compared to similar students in the state.",
            schoolGranularRatingType = "Academic Progress",
            schoolGranularRatingValue = "7",
            schoolGranularRatingsDescription = "The Academic Progress Rating is a growth proxy rating based on a model using unmatched cohorts, or school-level data instead of student-level data. The Academic Progress Rating was created using 2018 and 2019 California Assessment of Student Performance and Progress (CAASPP) data from California Department of Education, and using 2018 demographic data from CA Dept. of Education."
        )
    )

    // The fresh lazy list state has no laid-out items, so visibleItemsInfo is empty and the
    // impression callback never fires in this sample; all callbacks are no-ops.
    PreviewBPRedfinThemeWithBackground(darkTheme = isDarkMode) {
        GreatSchoolsSubratingRow(previewData, 0, { _, _ -> }, { _, _ -> }, {}, rememberLazyListState())
    }
}

/**
 * Renders the header alone with a no-op info-icon callback; tapping the icon still opens the
 * dialog, since that is driven by the header's own state.
 */
@Composable
fun SampleGreatSchoolsSubratingHeader(@PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean) {
    PreviewBPRedfinThemeWithBackground(darkTheme = isDarkMode) {
        GreatSchoolsSubratingHeader {}
    }
}
