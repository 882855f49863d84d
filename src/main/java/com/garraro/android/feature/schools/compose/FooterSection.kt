/*
 * Renders the schools footer as two texts. The first is a styled sentence whose middle word links
 * to the school's overview URL through a view intent. The second is a hyperlinked line that asks
 * the caller to start a school search. The URL annotation is attached only when the model has a
 * URL, and taps are matched against that annotation, so without a URL the first text does nothing
 * when tapped. Both taps report to caller callbacks, and the link callback fires before the
 * activity is started. Test tags expose each text to UI tests.
 */
package com.garraro.android.feature.schools.compose

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garraro.android.R
import com.garraro.android.listingdetails.viewmodel.FooterSectionModel
import com.garraro.android.uikit.compose.background
import com.garraro.android.uikit.compose.largeHorizontalPadding
import com.garraro.android.uikit.compose.link
import com.garraro.android.uikit.compose.mediumSmallSpacer
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.subtext
import com.garraro.android.uikit.compose.component.HyperlinkText

const val FOOTER_GREATSCHOOLS_LINK_TEST_TAG = "greatschools_link_test_tag"
const val FOOTER_SERVES_HOME_TEST_TAG = "serves_home_test_tag"

@Composable
fun FooterSection(
    model: FooterSectionModel,
    onSchoolSearch: () -> Unit,
    onGreatSchoolsLinkClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val greatSchoolsUrlTag = stringResource(R.string.school_string_annotation_link_tag)
    // Built in three styled pieces (lead-in text, link word, trailing text), and only the middle
    // piece can carry the URL annotation.
    val greatSchoolsUrlFormattedString = buildAnnotatedString {
        withStyle(style = SpanStyle(color = subtext)) {
            append(stringResource(R.string.footer_annotated_string_visit))
        }
        // Pushing before the link word and popping right after it makes the annotation range cover
        // exactly that word's characters.
        model.greatSchoolOverviewUrl?.let { url ->
            pushStringAnnotation(
                tag = greatSchoolsUrlTag,
                annotation = url
            )
        }
        withStyle(style = SpanStyle(color = link)) {
            append(stringResource(R.string.footer_annotated_string_greatschools))
        }
        // Close the URL annotation only when one was pushed
        if (model.greatSchoolOverviewUrl != null) {
            pop()
        }
        withStyle(style = SpanStyle(color = subtext)) {
            append(stringResource(R.string.footer_annotated_string_more_info))
        }
    }

    Column(
        modifier = modifier
            .background(background)
            .padding(horizontal = largeHorizontalPadding)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ClickableText(
            text = greatSchoolsUrlFormattedString,
            modifier = Modifier.testTag(FOOTER_GREATSCHOOLS_LINK_TEST_TAG),
            style = redfinTypography.subtitle1,
            onClick = { offset ->
                greatSchoolsUrlFormattedString
                    .getStringAnnotations(
                        tag = greatSchoolsUrlTag,
                        start = offset,
                        end = offset
                    )
                    .firstOrNull()?.let {
                        onGreatSchoolsLinkClicked.invoke()
                        // Reaching this line implies the URL is non-null, because the annotation
                        // exists only when it was pushed from that same value.
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(model.greatSchoolOverviewUrl))
                        context.startActivity(intent)
                    }
            }
        )
        Spacer(Modifier.padding(mediumSmallSpacer))
        val footer = stringResource(R.string.footer_greatschools_text)
        // The links list holds the same string resource as the text, so the entire footer string
        // is the single link passed to HyperlinkText.
        HyperlinkText(
            modifier = Modifier.testTag(FOOTER_SERVES_HOME_TEST_TAG),
            text = footer,
            links = listOf(stringResource(R.string.footer_greatschools_text)),
            style = redfinTypography.subtitle1,
            onClick = {
                onSchoolSearch.invoke()
            },
        )
        Spacer(Modifier.size(58.dp))
    }
}

@Preview(showBackground = true)
@Composable
private fun SampleFooterSection() {
    // The sample model includes a URL, so the preview renders the annotated link path rather than
    // plain text.
    FooterSection(
        model = FooterSectionModel(
            greatSchoolOverviewUrl = "https://www.greatschools.org/california/san-francisco/6387-Lafayette-Elementary-School/",
            schoolName = "The Harker School"
        ),
        onSchoolSearch = {},
        onGreatSchoolsLinkClicked = {}
    )
}
