/*
 * Draws a schools info section as a vertical list of icon-plus-text rows taken from a
 * SchoolsInfoSectionModel. SchoolInfoSection walks the model's rows in order and hands each one,
 * with the three click callbacks, to the private SchoolsInfoRow. Each row picks one of three
 * renderings: website links when either URL is set, tappable dashed-underlined text when flyout
 * text exists, or plain text otherwise. Tapping the type text flips a per-row remembered flag that
 * shows SchoolTypeDialog until its dismiss lambda clears it. Tapping a link reports through its
 * callback and then opens the URL with an ACTION_VIEW intent.
 */
package com.garraro.android.feature.schools.compose

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import com.garraro.android.R
import com.garraro.android.listingdetails.viewmodel.SchoolsInfoRow
import com.garraro.android.listingdetails.viewmodel.SchoolsInfoSectionModel
import com.garraro.android.uikit.compose.background
import com.garraro.android.uikit.compose.largeHorizontalPadding
import com.garraro.android.uikit.compose.link
import com.garraro.android.uikit.compose.mediumHorizontalPadding
import com.garraro.android.uikit.compose.mediumVerticalPadding
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.util.dashedUnderline

/**
 * Public entry point that only lays out rows and forwards callbacks; it holds no state of its own,
 * so every flyout flag lives inside the individual rows.
 */
@Composable
fun SchoolInfoSection(
    schoolsInfoModel: SchoolsInfoSectionModel,
    onSchoolWebsiteClicked: () -> Unit,
    onSchoolDistrictWebsiteClicked: () -> Unit,
    onSchoolTypeClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .background(color = background)
            .padding(horizontal = largeHorizontalPadding)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // List order is display order, and each row gets the same bottom padding; an empty list
        // leaves only the padded background column.
        schoolsInfoModel.schoolsInfoList.forEach { row ->
            SchoolsInfoRow(
                row,
                modifier = Modifier.padding(bottom = mediumVerticalPadding),
                onSchoolWebsiteClicked = onSchoolWebsiteClicked,
                onDistrictWebsiteClicked = onSchoolDistrictWebsiteClicked,
                onSchoolTypeClicked = onSchoolTypeClicked,
            )
        }
    }
}

/**
 * Renders one row as the icon, a fixed spacer, then text whose kind depends on which of the row's
 * fields are set.
 */
@Composable
private fun SchoolsInfoRow(
    row: SchoolsInfoRow,
    modifier: Modifier = Modifier,
    onSchoolWebsiteClicked: () -> Unit,
    onDistrictWebsiteClicked: () -> Unit,
    onSchoolTypeClicked: () -> Unit
) {
    // Kept per row by remember, so it survives recomposition but resets to false when the row
    // leaves composition.
    var displaySchoolTypeFlyout by remember { mutableStateOf(false) }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it and read only the text.
        Image(
            painterResource(row.icon),
            contentDescription = null
        )
        Spacer(Modifier.size(mediumHorizontalPadding))
        // The links take priority: if either URL is non-null, the row ignores schoolTypeFlyoutText
        // even when it is set.
        if (row.districtWebsiteUrl == null && row.schoolWebsiteUrl == null) {
            if (row.schoolTypeFlyoutText.isNotEmpty()) {
                // The click sets the flag before calling onSchoolTypeClicked, so the dialog shows
                // on the next recomposition whatever the callback does.
                ClickableText(
                    text = AnnotatedString(row.description),
                    style = redfinTypography.subtitle1,
                    modifier = Modifier.dashedUnderline(),
                    onClick = {
                        displaySchoolTypeFlyout = true
                        onSchoolTypeClicked()
                    }
                )
            } else {
                Text(
                    text = AnnotatedString(row.description),
                    style = redfinTypography.subtitle1,
                )
            }
        } else {
            SchoolInfoLinksRowText(row, onSchoolWebsiteClicked, onDistrictWebsiteClicked)
        }

        // The flag stays true until the trailing lambda resets it, and nothing else in this row
        // clears it.
        if (displaySchoolTypeFlyout) {
            SchoolTypeDialog(
                row.description,
                row.schoolTypeFlyoutText
            ) {
                displaySchoolTypeFlyout = false
            }
        }
    }
}

/**
 * Builds one string holding up to two link labels, each tagged with its URL, then maps a tap
 * offset back to the link under it.
 */
@Composable
fun SchoolInfoLinksRowText(
    schoolsInfo: SchoolsInfoRow,
    onSchoolWebsiteClicked: () -> Unit,
    onDistrictWebsiteClicked: () -> Unit
) {
    val context = LocalContext.current
    // The same tag values are used both to attach annotations and to query them on tap, so the two
    // must stay identical.
    val schoolLinkTag = stringResource(id = R.string.school_string_annotation_link_tag)
    val districtLinkTag = stringResource(id = R.string.district_string_annotation_link_tag)

    val annotatedText = buildAnnotatedString {
        // The annotation is pushed before the styled label and popped after it, so its range
        // covers exactly the label's characters.
        schoolsInfo.schoolWebsiteUrl?.let { url ->
            pushStringAnnotation(tag = schoolLinkTag, annotation = url)
            withStyle(SpanStyle(color = link)) {
                append(stringResource(id = R.string.school_website))
            }
            pop()
        }
        // With both URLs set, the text reads "school label | district label"; with only one set
        // there is no separator.
        if (schoolsInfo.schoolWebsiteUrl != null && schoolsInfo.districtWebsiteUrl != null) {
            append(" | ")
        }
        schoolsInfo.districtWebsiteUrl?.let { url ->
            pushStringAnnotation(tag = districtLinkTag, annotation = url)
            withStyle(SpanStyle(color = link)) {
                append(stringResource(id = R.string.district_website))
            }
            pop()
        }
    }

    // The offset is a character index, and a zero-width query returns the annotations whose range
    // covers it. Tapping the separator matches neither tag, so nothing happens. The URL that opens
    // comes from the row's field, not from the annotation item, and the analytics callback fires
    // before the activity starts.
    ClickableText(
        text = annotatedText,
        style = redfinTypography.subtitle1,
        onClick = { offset ->
            // Open whichever link's annotation covers the tapped offset
            annotatedText.getStringAnnotations(tag = schoolLinkTag, start = offset, end = offset)
                .firstOrNull()
                ?.let {
                    onSchoolWebsiteClicked()
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(schoolsInfo.schoolWebsiteUrl)))
                }
            annotatedText.getStringAnnotations(tag = districtLinkTag, start = offset, end = offset)
                .firstOrNull()
                ?.let {
                    onDistrictWebsiteClicked()
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(schoolsInfo.districtWebsiteUrl)))
                }
        }
    )
}

/**
 * Preview data: the last row sets both URLs, so it takes the links path with the separator, and
 * the three callbacks are no-ops.
 */
@Preview
@Composable
fun SampleSchoolInfoSection() {
    SchoolInfoSection(
        schoolsInfoModel = SchoolsInfoSectionModel(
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
                    districtWebsiteUrl = "https://www.greatschools.org/california/san-francisco/6351-Clarendon-Alternative-Elementary-School/"
                )
            )
        ),
        {},{},{}
    )
}
