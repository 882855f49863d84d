/*
 * Renders a list of school facts as icon-and-text rows, where each row becomes plain text, a
 * tappable description that opens an explanatory dialog, or a line of website links.
 * SchoolInfoSection walks the model's list and hands each entry to the private row composable,
 * which picks one of those forms based on which fields are set. SchoolInfoLinksRowText builds link
 * rows as an annotated string whose tagged ranges map a tap offset back to a URL, then starts an
 * ACTION_VIEW intent. Click callbacks are passed down unchanged and, for links, run before the
 * intent starts.
 */
package com.garraro.android.core.feature.schools.compose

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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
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
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.garraro.android.core.R
import com.garraro.android.core.listingdetails.viewmodel.SchoolsInfoRow
import com.garraro.android.core.listingdetails.viewmodel.SchoolsInfoSectionModel
import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.fontBodyBase
import com.garraro.android.uikit.blueprint.fontBodyBold
import com.garraro.android.uikit.compose.largeHorizontalPadding
import com.garraro.android.uikit.compose.mediumHorizontalPadding
import com.garraro.android.uikit.compose.mediumVerticalPadding
import com.garraro.android.uikit.util.DarkModeProvider
import com.garraro.android.uikit.util.dashedUnderline

/**
 * Lays the rows out top to bottom on the primary background with large horizontal padding and no
 * vertical padding; every row shares the same three callbacks.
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
            .background(color = colorTheme.colorBackgroundPrimary)
            .padding(horizontal = largeHorizontalPadding, vertical = 0.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Iterates by index, so an empty list leaves the column with no children. Each row gets
        // medium bottom padding, including the last one.
        repeat(schoolsInfoModel.schoolsInfoList.size) {
            SchoolsInfoRow(
                schoolsInfo = schoolsInfoModel.schoolsInfoList[it],
                modifier = Modifier
                    .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = mediumVerticalPadding),
                onSchoolWebsiteClicked = onSchoolWebsiteClicked,
                onSchoolDistrictWebsiteClicked = onSchoolDistrictWebsiteClicked,
                onSchoolTypeClicked = onSchoolTypeClicked
            )
        }
    }
}

/**
 * Keeps the dialog visibility in remember, so the flag lasts only while this row stays in
 * composition and is not kept across activity recreation.
 */
@Composable
private fun SchoolsInfoRow(
    schoolsInfo: SchoolsInfoRow,
    modifier: Modifier = Modifier,
    onSchoolWebsiteClicked: () -> Unit,
    onSchoolDistrictWebsiteClicked: () -> Unit,
    onSchoolTypeClicked: () -> Unit
) {
    val showSchoolTypeDialogState = remember {
        mutableStateOf(false)
    }
    Row(modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        Image(
            painter = painterResource(id = schoolsInfo.icon),
            contentDescription = null
        )
        Spacer(modifier = Modifier.size(mediumHorizontalPadding))

        // Branch order sets priority. A row with any URL shows links even if it also has flyout
        // text, so such a row can never open the dialog. Flyout text is checked next, and the
        // description appears as plain body text only when both are absent.
        when {
            schoolsInfo.districtWebsiteUrl != null || schoolsInfo.schoolWebsiteUrl != null -> {
                SchoolInfoLinksRowText(
                    schoolsInfo = schoolsInfo,
                    onSchoolWebsiteClicked = onSchoolWebsiteClicked,
                    onDistrictWebsiteClicked = onSchoolDistrictWebsiteClicked
                )
            }
            // The dashed underline marks the description as tappable. A tap on any character first
            // sets the flag that opens the dialog, then reports the tap.
            schoolsInfo.schoolTypeFlyoutText.isNotEmpty() -> {
                ClickableText(
                    text = AnnotatedString(schoolsInfo.description),
                    modifier = Modifier.dashedUnderline(colorTheme.colorTextSecondary),
                    style = bpFontHeadlineSmall(),
                    onClick = {
                        showSchoolTypeDialogState.value = true
                        onSchoolTypeClicked()
                    }
                )
            }
            else -> {
                Text(
                    text = AnnotatedString(schoolsInfo.description),
                    style = fontBodyBase()
                )
            }
        }

        // Explains the school type after its description was tapped
        if (showSchoolTypeDialogState.value) {
            // The dialog is shown from inside the Row whenever the flag is true. Dismissing it
            // resets the flag, so a later tap can reopen it.
            SchoolTypeDialog(
                schoolType = schoolsInfo.description,
                schoolTypeFlyout = schoolsInfo.schoolTypeFlyoutText,
                onDismiss = { showSchoolTypeDialogState.value = false }
            )
        }
    }
}

/**
 * Builds a link line with up to two labelled ranges. Each range carries its URL as a string
 * annotation under its own tag, and taps are mapped back to a URL through those tags.
 */
@Composable
fun SchoolInfoLinksRowText(
    schoolsInfo: SchoolsInfoRow,
    onSchoolWebsiteClicked: () -> Unit,
    onDistrictWebsiteClicked: () -> Unit
) {
    // Despite its name, this holds a Context rather than a UriHandler; it is used to start a view
    // intent for the chosen URL.
    val uriHandler = LocalContext.current
    // Both tags are read from resources, so the builder and the click handler use the same keys.
    val schoolLinkTag = stringResource(R.string.school_string_annotation_link_tag)
    val districtLinkTag = stringResource(R.string.district_string_annotation_link_tag)

    val annotatedWebsitesText = buildAnnotatedString {
        // The annotation covers only the label text, so only taps on the label resolve to this
        // URL.
        schoolsInfo.schoolWebsiteUrl?.let {
            pushStringAnnotation(tag = schoolLinkTag, annotation = it)
            withStyle(style = SpanStyle(color = colorTheme.colorTextLink)) {
                append(stringResource(id = R.string.school_website))
            }
            pop()
        }

        // The separator is added only when both links exist. It carries no annotation, so tapping
        // it does nothing.
        if (schoolsInfo.schoolWebsiteUrl != null && schoolsInfo.districtWebsiteUrl != null) {
            append(" | ")
        }

        schoolsInfo.districtWebsiteUrl?.let {
            pushStringAnnotation(tag = districtLinkTag, annotation = it)
            withStyle(style = SpanStyle(color = colorTheme.colorTextLink)) {
                append(stringResource(id = R.string.district_website))
            }
            pop()
        }
    }

    // Each tag is queried at the tapped offset with a zero-width range, which returns the
    // annotations whose span contains that offset. The two spans never overlap, so one tap
    // triggers at most one link.
    ClickableText(
        text = annotatedWebsitesText,
        style = fontBodyBold(),
        onClick = { offset ->
            annotatedWebsitesText.getStringAnnotations(
                tag = schoolLinkTag, start = offset, end = offset
            ).firstOrNull()?.let {
                // The callback runs before the intent is started. The URL passed on is read from
                // the row, which is the same value stored in the annotation.
                onSchoolWebsiteClicked()
                uriHandler.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(schoolsInfo.schoolWebsiteUrl))
                )
            }

            annotatedWebsitesText.getStringAnnotations(
                tag = districtLinkTag, start = offset, end = offset
            ).firstOrNull()?.let {
                onDistrictWebsiteClicked()
                uriHandler.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(schoolsInfo.districtWebsiteUrl))
                )
            }
        }
    )
}

/**
 * Previews the section once for each value that DarkModeProvider supplies.
 */
@Preview
@Composable
fun SampleSchoolInfoSection(@PreviewParameter(DarkModeProvider::class) darkMode: Boolean) {
    // Description-only rows cover the plain-text case, and a final row that sets both URLs covers
    // the links case with its separator. No row sets flyout text, so the dialog branch is not
    // previewed.
    val previewData = listOf(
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

    // The callbacks are no-ops because the preview only shows layout and theming.
    PreviewBPRedfinThemeWithBackground(
        darkTheme = darkMode
    ) {
        SchoolInfoSection(
            schoolsInfoModel = SchoolsInfoSectionModel(previewData),
            onSchoolWebsiteClicked = {},
            onSchoolDistrictWebsiteClicked = {},
            onSchoolTypeClicked = {}
        )
    }
}
