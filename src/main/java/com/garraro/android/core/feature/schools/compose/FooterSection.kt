/*
 * Draws a footer with a three-part sentence whose middle part can open a school overview page,
 * followed by a bold line that starts a school search. The sentence is built first as an annotated
 * string, and its middle span carries a link annotation only when the model has an overview URL.
 * The click handler looks for that annotation at the tapped character, so without a URL the whole
 * sentence ignores taps. On a hit it calls onGreatSchoolsLinkClicked, then starts an ACTION_VIEW
 * intent for the URL.
 */
package com.garraro.android.core.feature.schools.compose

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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garraro.android.core.R
import com.garraro.android.core.listingdetails.viewmodel.FooterSectionModel
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.fontBodyBase
import com.garraro.android.uikit.compose.component.HyperlinkText
import com.garraro.android.uikit.compose.largeHorizontalPadding
import com.garraro.android.uikit.compose.mediumSmallSpacer

/**
 * UI tests find the footer's two texts through these tags, which are set with testTag below.
 */
const val FOOTER_SERVES_HOME_TEST_TAG = "serves_home_test_tag"
const val FOOTER_GREATSCHOOLS_LINK_TEST_TAG = "greatschools_link_test_tag"

@Composable
fun FooterSection(
    model: FooterSectionModel,
    onSchoolSearch: () -> Unit,
    onGreatSchoolsLinkClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // The same tag value is used to push the annotation and to look it up on click, so both sides
    // must read this one value.
    val annotatedLinkTag = stringResource(id = R.string.school_string_annotation_link_tag)
    val annotatedString = AnnotatedString.Builder().apply {
        withStyle(
            style = SpanStyle(
                color = colorTheme.colorTextSecondary
            )
        ) {
            append(stringResource(R.string.footer_annotated_string_visit))
        }

        // The GreatSchools part is only tagged as a link when an overview URL is available
        model.greatSchoolOverviewUrl?.let {
            // The annotation spans everything appended until the matching pop, which here is only
            // the link-colored text.
            pushStringAnnotation(
                tag = annotatedLinkTag,
                annotation = it
            )
        }

        withStyle(
            style = SpanStyle(
                color = colorTheme.colorTextLink
            )
        ) {
            append(stringResource(R.string.footer_annotated_string_greatschools))
        }
        // This pop mirrors the conditional push above, so the builder's push and pop stay balanced
        // whether or not a URL exists.
        model.greatSchoolOverviewUrl?.let {
            pop()
        }

        withStyle(
            style = SpanStyle(
                color = colorTheme.colorTextSecondary
            )
        ) {
            append(stringResource(R.string.footer_annotated_string_more_info))
        }
    }.toAnnotatedString()

    Column(
        modifier = modifier
            .background(color = colorTheme.colorBackgroundPrimary)
            .padding(
                horizontal = largeHorizontalPadding
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The lambda is rebuilt whenever one of its keys changes. Because annotatedString is
        // rebuilt on every composition, that key is compared by equality.
        val onLinkClicked = remember(annotatedString, annotatedLinkTag, onGreatSchoolsLinkClicked, model, context) {
            { offset: Int ->
                if (annotatedString.getStringAnnotations(
                        annotatedLinkTag,
                        start = offset,
                        end = offset
                    ).firstOrNull() != null
                ) {
                    onGreatSchoolsLinkClicked()
                    // The annotation exists only when the URL is non-null, so the model's URL is
                    // set whenever this line runs.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(model.greatSchoolOverviewUrl))
                    context.startActivity(intent)
                }
            }
        }

        ClickableText(
            modifier = Modifier.testTag(FOOTER_GREATSCHOOLS_LINK_TEST_TAG),
            text = annotatedString,
            style = fontBodyBase(),
            onClick = onLinkClicked
        )

        Spacer(
            modifier = Modifier.padding(mediumSmallSpacer)
        )

        val linkableText = stringResource(R.string.footer_greatschools_text)
        // The clickable list holds the same string as fullText, so the whole line is passed as the
        // linkable phrase.
        val links = listOf(stringResource(R.string.footer_greatschools_text))
        // The click handler drops the clicked string and just calls onSchoolSearch. It is
        // remembered per callback.
        HyperlinkText(
            modifier = Modifier.testTag(FOOTER_SERVES_HOME_TEST_TAG),
            fullText = linkableText,
            clickableTexts = links,
            style = fontBodyBase()
                .copy(
                    fontWeight = FontWeight.W700
                ),
            onClicked = remember(onSchoolSearch) { { _: String -> onSchoolSearch() } }
        )
        Spacer(modifier = Modifier.size(58.dp))
    }
}

@Preview(showSystemUi = true, showBackground = true)
@Composable
private fun SampleFooterSection() {
    // FooterSection reads only the overview URL from this sample model.
    val footerSectionModel = FooterSectionModel(
        greatSchoolOverviewUrl = "https://www.greatschools.org/california/san-francisco/6387-Lafayette-Elementary-School/",
        schoolName = "The Harker School"
    )
    // Both callbacks do nothing, so the preview only shows layout and styling.
    val onSchoolSearch: () -> Unit = remember { { } }
    val onGreatSchoolsLinkClicked: () -> Unit = remember { { } }

    FooterSection(
        model = footerSectionModel,
        onSchoolSearch = onSchoolSearch,
        onGreatSchoolsLinkClicked = onGreatSchoolsLinkClicked
    )
}
