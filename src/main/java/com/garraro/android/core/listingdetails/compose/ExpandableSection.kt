/*
 * Wraps the shared uikit ExpandableSection composable in three listing-detail variants: a
 * title-only header, a header with a leading image and a one-line subtext, and a schools header
 * with a rating box or a report icon. Each variant builds its own collapsedWidget lambda, which
 * receives the current expanded flag from the shared component, and passes the caller's
 * expandedWidget through unchanged. All three pass the same expando_widget string as
 * semanticsDescription. The preview at the end renders the schools variant inside the theme, using
 * the dark-mode values that DarkModeProvider supplies.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall
import com.garraro.android.uikit.compose.mediumCornerRadius
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * Set on the schools header row; because that row clears its children's semantics, this is the
 * only test tag that tests can find on the header.
 */
const val SCHOOLS_EXPANDABLE_SECTION_TITLE_TEST_TAG = "title"

/**
 * The collapsed header ignores the expanded flag it receives, so it looks the same in both states,
 * and the no-op onClick gives callers no click callback.
 */
@Composable
fun ExpandableSection(
    title: String,
    expanded: Boolean = false,
    isEnabled: Boolean = false,
    expandedWidget: @Composable (Boolean) -> Unit
) {
    // Padding comes before background in the chain, so the surface colour fills only the area
    // inside the horizontal and bottom padding, not the padding itself.
    com.garraro.android.uikit.compose.component.ExpandableSection(
        collapsedWidget = { _ ->
            Row {
                // The title takes 90% of the row width, so on a 360dp row it gets 324dp and 36dp
                // stay free.
                Text(
                    text = title,
                    modifier = Modifier
                        .fillMaxWidth(0.9f)
                        .align(Alignment.CenterVertically),
                    style = bpFontHeadlineSmall()
                )
            }
        },
        expandedWidget = expandedWidget,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = spacingMedium)
            .padding(bottom = spacingLarge)
            .background(colorTheme.colorSurfacePrimary),
        isExpanded = expanded,
        isEnabled = isEnabled,
        onClick = {},
        semanticsDescription = stringResource(id = R.string.expando_widget)
    )
}

/**
 * The caller's modifier is chained with then after the fixed width and padding, so anything it
 * adds applies inside that padding. showIcon is forwarded as forceExpandable.
 */
@Composable
fun ExpandableSectionWithIcon(
    modifier: Modifier = Modifier,
    title: String,
    subtext: String,
    expanded: Boolean = false,
    isEnabled: Boolean = false,
    showIcon: Boolean = true,
    painter: Painter,
    expandedWidget: @Composable (Boolean) -> Unit
) {
    com.garraro.android.uikit.compose.component.ExpandableSection(
        collapsedWidget = { isExpanded ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The content description is always the pet_policy string, whatever painter the
                // caller passes.
                Image(
                    painter = painter,
                    contentDescription = stringResource(R.string.pet_policy),
                    modifier = Modifier.padding(end = spacingSmall)
                )
                Column(
                    modifier = Modifier
                        .fillMaxWidth(0.9f)
                        .align(Alignment.CenterVertically)
                ) {
                    Text(
                        text = title,
                        style = bpFontBodyBaseBold()
                    )
                    // The subtext appears only while collapsed and is cut to one line with an
                    // ellipsis, so expanding leaves just the bold title in the header.
                    if (!isExpanded) {
                        Text(
                            text = subtext,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = bpFontBodySmall().copy(color = colorTheme.colorTextSecondary)
                        )
                    }
                }
            }
        },
        expandedWidget = expandedWidget,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = spacingMedium)
            .padding(bottom = spacingLarge)
            .then(modifier),
        isExpanded = expanded,
        isEnabled = isEnabled,
        forceExpandable = showIcon,
        onClick = {},
        semanticsDescription = stringResource(id = R.string.expando_widget)
    )
}

/**
 * Draws a 55dp square with rounded corners. When showFlag is false it shows the rating value and a
 * label side by side, centred in both directions; otherwise it shows only the report icon, which
 * has no content description.
 */
@Composable
private fun SubratingBox(
    showFlag: Boolean,
    ratingValue: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(size = mediumCornerRadius))
            .width(55.dp)
            .height(55.dp)
            .background(colorTheme.colorBackgroundSecondary),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (!showFlag) {
            Text(
                text = ratingValue,
                style = bpFontHeadlineSmall().copy(
                    fontSize = 18.sp,
                ),
            )
            Text(
                text = stringResource(R.string.school_details_card_rating),
                style = bpFontBodyBase()
            )
        } else {
            Image(
                painter = painterResource(
                    id = R.drawable.ic_icon_report
                ),
                contentDescription = null,
            )
        }
    }
}

/**
 * The Boolean that the shared component hands to onClick is passed straight on to the caller. The
 * start, end and bottom padding is appended after the caller's modifier.
 */
@Composable
fun SchoolsExpandableSection(
    title: String,
    schoolGranularRatingValue: String,
    showFlag: Boolean,
    modifier: Modifier = Modifier,
    onClick: (Boolean) -> Unit,
    expandedWidget: @Composable (Boolean) -> Unit
) {
    // With the flag shown, the description is just the title; otherwise the rating and the title
    // fill the format string, so a screen reader hears, for example, rating A together with Pine
    // Ridge Middle School.
    val titleContentDescription = if (showFlag)
        title
    else
        stringResource(
            id = R.string.schools_expandable_section_title_content_description,
            schoolGranularRatingValue,
            title
        )

    // While collapsed, the header row gets an extra 8dp of bottom padding, which it drops once
    // expanded.
    com.garraro.android.uikit.compose.component.ExpandableSection(
        collapsedWidget = { isExpanded ->
            val modifier2 =
                if (isExpanded)
                    Modifier
                else
                    Modifier
                        .padding(bottom = 8.dp)

            Row(
                modifier = modifier2
                    .clearAndSetSemantics {
                        // clearAndSetSemantics removes the semantics of the rating box and the
                        // title text, so the whole row is announced as one node carrying
                        // titleContentDescription.
                        this.contentDescription = titleContentDescription
                        testTag = SCHOOLS_EXPANDABLE_SECTION_TITLE_TEST_TAG
                    }
            ) {
                // The box gets its default modifier, so its size comes only from its own fixed
                // 55dp width and height.
                SubratingBox(showFlag, schoolGranularRatingValue)

                // The spacer is square, but inside a Row only its spacingSmall width adds space
                // between the box and the title.
                Spacer(modifier = Modifier.size(size = spacingSmall))

                Text(
                    text = title,
                    modifier = Modifier
                        .fillMaxWidth(0.9f)
                        .align(Alignment.CenterVertically),
                    fontSize = 16.sp,
                    style = bpFontBodyBase().copy(
                        color = colorTheme.colorTextPrimary
                    )
                )
            }
        },
        expandedWidget = expandedWidget,
        modifier = modifier.padding(
            start = spacingLarge,
            end = spacingLarge,
            bottom = spacingLarge
        ),
        forceExpandable = false,
        onClick = { onClick(it) },
        semanticsDescription = stringResource(id = R.string.expando_widget)
    )
}

/** Previews **/

@Preview
@Composable
fun SampleSchoolsSection(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean
) {
    // Sample data with showFlag false, so the preview shows the letter rating rather than the
    // report icon; the empty trailing lambda gives an expanded section with no content.
    BPRedfinTheme(isDarkMode) {
        SchoolsExpandableSection(
            title = "Pine Ridge Middle School",
            schoolGranularRatingValue = "A",
            showFlag = false,
            onClick = {},
        ) {}
    }
}
