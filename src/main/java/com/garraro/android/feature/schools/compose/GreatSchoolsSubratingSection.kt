/*
 * Renders the school subratings section: a header with an info button that opens a subratings
 * dialog, and one expandable row per rating, taken by index from a shared list. Each row reports
 * an impression through a callback once its rating type shows up among the visible item keys of
 * the given lazy list state. Each row also reports clicks on itself and on its "how it's measured"
 * link. Expanding a row composes a body with the rating's copy text and a link that opens a dialog
 * holding a rating description. Dialog visibility lives only in local remembered state, and every
 * event leaves through the caller's callbacks.
 */
package com.garraro.android.feature.schools.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garraro.android.R
import com.garraro.android.listingdetails.compose.SchoolsExpandableSection
import com.garraro.android.listingdetails.viewmodel.SchoolGranularRating
import com.garraro.android.uikit.compose.largeHorizontalPadding
import com.garraro.android.uikit.compose.largeVerticalPadding
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.subTitle

/**
 * Test tag set on the info button's merged semantics node, by which Compose UI tests can locate
 * it.
 */
internal const val HEADER_INFO_ICON_TEST_TAG = "header_info_icon_test_tag"

/**
 * Draws the subratings title beside an info button; one click both opens the dialog and then calls
 * onInfoIconClicked.
 */
@Composable
internal fun GreatSchoolsSubratingHeader(onInfoIconClicked: () -> Unit) {
    // Remembered per composition of the header, so it starts closed and the open state is lost if
    // the header leaves composition.
    var showGreatSchoolsSubratingsFlyout by remember { mutableStateOf(false) }
    // Resolved here because stringResource is composable and the semantics lambda below is not a
    // composable context.
    val flyoutContentDescription =
        stringResource(id = R.string.great_schools_subratings_header_flyout_content_description)

    Row(
        modifier = Modifier.padding(
            start = largeHorizontalPadding,
            end = largeHorizontalPadding,
            bottom = 12.dp,
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = stringResource(id = R.string.subrating_header),
            modifier = Modifier.padding(top = 10.dp),
            style = subTitle,
        )
        IconButton(
            onClick = {
                showGreatSchoolsSubratingsFlyout = true
                onInfoIconClicked()
            },
            modifier = Modifier.clearAndSetSemantics {
                // clearAndSetSemantics replaces the child icon's semantics, so screen readers and
                // tests see one node with this description and tag; the icon's null description
                // and empty semantics keep it from adding a second node.
                contentDescription = flyoutContentDescription
                testTag = HEADER_INFO_ICON_TEST_TAG
            },
            content = {
                Icon(
                    imageVector = Icons.Default.Info,
                    contentDescription = null,
                    modifier = Modifier.clearAndSetSemantics { }
                )
            })

        // The dialog is composed only while the flag is true; its onDismiss resets the flag, which
        // drops it from composition.
        if (showGreatSchoolsSubratingsFlyout) {
            GreatSchoolsSubratingDialog(onDismiss = { showGreatSchoolsSubratingsFlyout = false })
        }
    }
}

/**
 * Renders the rating at index of schoolGranularRatingList as an expandable section; index must be
 * within the list's bounds or the lookup throws. The whole list is passed down so the expanded
 * body can look up the dialog's description.
 */
@Composable
internal fun GreatSchoolsSubratingRow(
    schoolGranularRatingList: List<SchoolGranularRating>,
    index: Int,
    onSubratingRowClicked: (String, String) -> Unit,
    onSubratingRowViewed: (String, String) -> Unit,
    onHowItsMeasuredClicked: (String) -> Unit,
    lazyListState: LazyListState
) {
    val schoolGranularRating = schoolGranularRatingList[index]

    // Impressions
    val isRowVisible = schoolGranularRating.schoolGranularRatingType
    // The rating type string is the key matched against lazy list item keys, so the impression
    // fires only if the enclosing list keys this row's item by that same string.
    SubratingRowImpression(isRowVisible, lazyListState) {
        onSubratingRowViewed(schoolGranularRating.schoolGranularRatingType, schoolGranularRating.schoolGranularRatingValue)
    }

    // The title shows the type and the text shows the value. The expanded body is composed only
    // while the section passes true, so the body's remembered dialog state is discarded when the
    // row collapses.
    SchoolsExpandableSection(
        title = schoolGranularRating.schoolGranularRatingType,
        text = schoolGranularRating.schoolGranularRatingValue,
        showRedFlag = shouldShowFlag(schoolGranularRating.schoolGranularRatingType),
        clicked = {
            onSubratingRowClicked(schoolGranularRating.schoolGranularRatingType, schoolGranularRating.schoolGranularRatingValue)
        },
        expandedContent = { if (it) ExpandedGreatSchoolsSubratingBody(
            schoolGranularRatingList,
            schoolGranularRating.schoolGranularRatingCopyText,
            index
        ) {
                // Reports only the rating type, unlike the row click and impression callbacks,
                // which also pass the value.
                onHowItsMeasuredClicked(schoolGranularRating.schoolGranularRatingType)
            }
        },
    )
}

/**
 * Calls onSubratingRowViewed when any visible item of lazyListState has a key equal to key.
 * derivedStateOf notifies this composable only when the boolean flips, not on every scroll frame.
 * LaunchedEffect(Unit) runs once each time the visible branch enters composition, so the callback
 * fires again after the item leaves the visible set and returns while this composable stays
 * composed.
 */
@Composable
private fun SubratingRowImpression(key: String, lazyListState: LazyListState, onSubratingRowViewed: () -> Unit) {
    val isRowVisible by remember {
        derivedStateOf {
            lazyListState.layoutInfo.visibleItemsInfo.any { it.key == key }
        }
    }
    if (isRowVisible) {
        LaunchedEffect(Unit) {
            onSubratingRowViewed()
        }
    }
}

/**
 * Shows the copy text and an underlined "how it's measured" link; clicking the link opens a dialog
 * with the description of the rating at index and notifies the caller.
 */
@Composable
private fun ExpandedGreatSchoolsSubratingBody(
    list: List<SchoolGranularRating>,
    copyText: String,
    index: Int,
    onHowItsMeasuredClicked: () -> Unit
) {
    var showHowItsMeasuredDialog by remember { mutableStateOf(false) }
    // Starts at 0 but is set to index in the same click that opens the dialog, so the dialog
    // always shows the entry at index.
    var schoolIndex by remember { mutableStateOf(0) }

    Column(
        modifier = Modifier.padding(
            start = 67.dp,
            bottom = largeVerticalPadding
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(text = copyText, style = redfinTypography.subtitle1)
        Spacer(Modifier.size(8.dp))

        val howItsMeasured = stringResource(id = R.string.subrating_how_its_measured)
        val howItsMeasuredText: String = howItsMeasured
        Text(
            text = howItsMeasuredText,
            style = redfinTypography.subtitle1.merge(TextStyle(textDecoration = TextDecoration.Underline)),
            modifier = Modifier.clickable {
                // Both state writes take effect on the next recomposition, and the caller's
                // callback runs right after them within the same click.
                showHowItsMeasuredDialog = true
                schoolIndex = index
                onHowItsMeasuredClicked()
            })
    }

    // The dialog is composed outside the Column; dismissing it only resets the flag and leaves
    // schoolIndex as last set.
    if (showHowItsMeasuredDialog) {
        HowItsMeasuredDialog(list.get(schoolIndex).schoolGranularRatingsDescription) {
            showHowItsMeasuredDialog = false
        }
    }
}

/**
 * Case-insensitive exact match: "Attendance Flag" or "DISCIPLINE FLAG" gives true, while
 * "Attendance" or a type with extra spaces gives false.
 */
private fun shouldShowFlag(schoolGranularRatingType: String) =
    schoolGranularRatingType.lowercase() == "attendance flag" || schoolGranularRatingType.lowercase() == "discipline flag"

/**
 * Preview with five sample ratings, rendering the first one (Equity) with no-op callbacks.
 */
@Preview
@Composable
fun SampleGreatSchoolsSubratingRow() {
    val list = listOf(
        SchoolGranularRating("Underserved students at this school may be falling behind other students in the state, and this school may have achievement gaps between different student groups.","Equity","2","The Equity Overview Rating looks at how well this school is serving the needs of its disadvantaged students relative to all its students, compared to other schools in the state, based on test scores provided from the state Department of Education. The Equity Rating was created using 2018 and 2019 demographic data from California Department of Education, using 2018 and 2019 California Assessment of Student Performance and Progress (CAASPP) data from California Department of Education, using 2019 4-year high school graduation rate data from California Department of Education, and using 2019 Percent of students who meet UC/CSU entrance requirements data from California Department of Education."),
        SchoolGranularRating("State test results at this school are about the same as the state average, so students are likely performing at grade level.\n\nBecause state averages can be low, some students at this school may still not be performing at grade level.\n","Test Scores","5","The Test Score Rating examines how students at this school performed on standardized tests compared with other schools in the state. The Test Rating was created using 2019 California Assessment of Student Performance and Progress (CAASPP) data from California Department of Education."),
        SchoolGranularRating("This school is above the state average in key measures of college and career readiness, such as graduation rates, college entrance exams, and advanced courses.\n\nEven at schools with strong college and career readiness, there may be students who are not getting the opportunities they need to succeed.\n","College Readiness","8","The College Readiness Rating uses this high school's graduation rates, college entrance exam participation and performance, or AP, IB, or Dual Enrollment participation and AP performance to determine how well schools are preparing students for success in college and beyond. The College Readiness Rating was created using the following data from the 2016 Civil Rights Data Collection: percentage of students enrolled in IB, AP or Dual Enrollment classes in grades 9-12, and percentage of students passing 1 or more AP exams grades 9-12, using 2019 SAT percent college ready data from California Department of Education, using 2019 4-year high school graduation rate data from California Department of Education, using 2019 Average ACT score data from California Department of Education, using 2019 ACT percent college ready data from California Department of Education, using 2019 Percent of students who meet UC/CSU entrance requirements data from California Department of Education, and using 2019 demographic data from California Department of Education."),
        SchoolGranularRating("This school has significant differences between student groups in the percentage of students who missed 15 or more days of school. Consider asking the school why this disparity exists and what it's doing to make sure that attendance policies are fair.","Attendance Flag","1","The Discipline and Attendance Flags are based on 2018 discipline and attendance data from the Civil Rights Data Collection."),
        SchoolGranularRating("Students at this school are making average academic progress from one grade to the next compared to similar students in the state.","Academic Progress","7","The Academic Progress Rating is a growth proxy rating based on a model using unmatched cohorts, or school-level data instead of student-level data. The Academic Progress Rating was created using 2018 and 2019 California Assessment of Student Performance and Progress (CAASPP) data from California Department of Education, and using 2018 demographic data from CA Dept. of Education."))

    RedfinTheme {
        // The remembered lazy list state is not attached to any lazy list here, so it reports no
        // visible items and the impression callback never fires in the preview.
        GreatSchoolsSubratingRow(schoolGranularRatingList = list, index = 0, {_,_ ->}, {_,_ -> }, {}, lazyListState = rememberLazyListState())
    }
}
