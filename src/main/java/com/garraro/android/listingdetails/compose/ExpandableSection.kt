/*
 * Builds collapsible section headers by calling an overload of ExpandableSection with a header
 * composable, the caller's expandedWidget, a click lambda, the expando_widget string and a
 * horizontally padded modifier. The plain variant shows a headline title and passes an empty click
 * lambda. The schools variant puts a square rating box beside the title, forwards each click's
 * Boolean to onClick, and gives the whole header row a single spoken description. The private
 * SubratingBox is shared only by the schools header.
 */
package com.garraro.android.listingdetails.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.garraro.android.R
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.compose.color200
import com.garraro.android.uikit.compose.largeHorizontalPadding
import com.garraro.android.uikit.compose.mediumCornerRadius
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.RedfinTheme

const val SCHOOLS_EXPANDABLE_SECTION_TITLE_TEST_TAG = "title"

@Composable
fun ExpandableSection(
    title: String,
    hideExpandIcon: Boolean = false,
    expandedWidget: @Composable (Boolean) -> Unit
) {
    // The header lambda ignores the Boolean it receives, so this title looks the same whether or
    // not the section is expanded; the click lambda is empty, so callers get no click callback.
    ExpandableSection(
        {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The title takes 90% of the row width and leaves the remaining tenth of the
                    // row free.
                    Text(
                        title,
                        modifier = Modifier
                            .fillMaxWidth(0.9f)
                            .align(Alignment.CenterVertically)
                            .padding(top = 10.dp),
                        style = bpFontHeadlineSmall
                    )
                }
        },
        expandedWidget,
        {},
        stringResource(R.string.expando_widget),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = spacing500),
        hideExpandIcon = hideExpandIcon,
    )
}

/**
 * Shows the rating value, or a report icon when [showFlag] is set.
 */
@Composable
private fun SubratingBox(showFlag: Boolean, schoolGranularRatingValue: String, modifier: Modifier = Modifier) {
    // The box is a fixed 55 by 55 dp rounded square on color200, with its content centred both
    // ways.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(mediumCornerRadius))
            .width(55.dp)
            .height(55.dp)
            .background(color200),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Without the flag, the value is drawn at 18 sp followed by the rating label; with the
        // flag, only the report icon appears.
        if (!showFlag)  {
            Text(schoolGranularRatingValue, style = redfinTypography.subtitle2.copy(fontSize = 18.sp))
            Text(stringResource(R.string.school_details_card_rating), style = redfinTypography.subtitle1)

        } else {
            // The icon has no description of its own because the schools header clears the
            // semantics of its whole row and sets a single description.
            Image(painter = painterResource(id = R.drawable.ic_icon_report), contentDescription = null)
        }
    }
}

@Composable
fun SchoolsExpandableSection(
    title: String,
    schoolGranularRatingValue: String,
    showFlag: Boolean,
    modifier: Modifier = Modifier,
    onClick: (Boolean) -> Unit,
    expandedWidget: @Composable (Boolean) -> Unit
) {
    // When flagged, no rating is shown, so only the title is spoken; otherwise the resource is
    // filled with the rating value first and the title second.
    val titleContentDescription =
        if (showFlag) {
            title
        } else {
            stringResource(
                R.string.schools_expandable_section_title_content_description,
                schoolGranularRatingValue,
                title
            )
        }

    ExpandableSection(
        { isExpanded ->
            Row(
                modifier = (if (isExpanded) Modifier else Modifier.padding(bottom = 8.dp)).clearAndSetSemantics {
                    contentDescription = titleContentDescription
                },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The modifier is left at its default, so the box keeps its fixed 55 dp size.
                SubratingBox(
                    showFlag = showFlag,
                    schoolGranularRatingValue = schoolGranularRatingValue,
                )
                // A 12 dp gap separates the rating box from the title text.
                Spacer(Modifier.size(12.dp))
                Text(
                    title,
                    modifier = Modifier
                        .fillMaxWidth(0.9f)
                        .align(Alignment.CenterVertically),
                    fontSize = 16.sp
                )
            }
        },
        expandedWidget,
        { onClick(it) },
        stringResource(R.string.expando_widget),
        modifier = modifier
            .padding(horizontal = largeHorizontalPadding),
        false,
    )
}

@Preview
@Composable
fun SampleSchoolsSection() {
    RedfinTheme {
    }
}
