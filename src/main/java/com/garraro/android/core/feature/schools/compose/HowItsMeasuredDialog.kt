/*
 * Shows a modal dialog that explains how school subratings are measured: a fixed title, a
 * description passed in by the caller, and a tappable learn-more line. The caller controls whether
 * the dialog is visible and passes onDismiss, which runs on a dismiss request such as a back press
 * or a tap outside. Tapping the link sends an ACTION_VIEW intent with a URL read from string
 * resources, so the page opens in whichever activity handles it, not inside the dialog. A sample
 * composable shows the dialog in the theme with fixed text.
 */
package com.garraro.android.core.feature.schools.compose

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpRedfinTypography
import com.garraro.android.uikit.blueprint.colorBackgroundPrimary
import com.garraro.android.uikit.blueprint.colorTextSecondary
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.fontBodyBase
import com.garraro.android.uikit.compose.component.HyperlinkText
import com.garraro.android.uikit.compose.largeHorizontalPadding
import com.garraro.android.uikit.compose.mediumVerticalPadding
import com.garraro.android.uikit.compose.tinySpacerWidth

/**
 * The title Text carries this tag so UI tests can find the dialog through that node.
 */
const val HOW_ITS_MEASURED_TITLE_TEST_TAG = "how_its_measured_title_test_tag"

@Composable
fun HowItsMeasuredDialog(
    schoolGranularRatingsDescription: String,
    onDismiss: () -> Unit
) {
    // The URL is read here during composition because stringResource is composable and can't be
    // called inside the click lambda.
    val learnMoreGreatSchoolsRatingsLink = stringResource(id = R.string.learn_more_great_schools_ratings_link)
    val context = LocalContext.current

    // The dialog never hides itself; it closes only when onDismiss changes caller state so that
    // this composable leaves the composition.
    Dialog(onDismissRequest = onDismiss) {
        // Scrolling is the outermost modifier, so a long description scrolls together with the
        // title and link inside the padded background.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .background(colorTheme.colorBackgroundPrimary)
                .padding(
                    start = largeHorizontalPadding,
                    end = largeHorizontalPadding,
                    top = 20.dp,
                    bottom = 14.dp
                ),
        ) {
            Text(
                text = stringResource(id = R.string.subrating_how_its_measured),
                modifier = Modifier.testTag(HOW_ITS_MEASURED_TITLE_TEST_TAG),
                style = fontBodyBase()
            )

            Spacer(modifier = Modifier.size(mediumVerticalPadding))

            Text(
                text = schoolGranularRatingsDescription,
                color = colorTheme.colorTextSecondary,
                style = bpRedfinTypography().bodyMedium
            )

            Spacer(modifier = Modifier.size(tinySpacerWidth))

            // The whole sentence is also the only hyperlink, so a tap anywhere on it opens the
            // URL.
            HyperlinkText(
                fullText = stringResource(
                    id = R.string.learn_more_great_schools
                ),
                hyperlinks = listOf(stringResource(id = R.string.learn_more_great_schools)),
                textStyle = bpRedfinTypography().bodyMedium,
                onClick = remember(learnMoreGreatSchoolsRatingsLink, context) {
                    {
                        // Because of remember, this lambda stays the same across recompositions
                        // and is rebuilt only when the URL or the context changes.
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(learnMoreGreatSchoolsRatingsLink)))
                    }
                }
            )
        }
    }
}

/**
 * Shows the dialog inside the shared theme with sample text and a no-op onDismiss, so this sample
 * never closes by itself.
 */
@Composable
fun SampleHowItsMeasuredDialog() {
    BPRedfinTheme {
        HowItsMeasuredDialog(
            "School reports are a useful tool to evaluate a school however please note that our " +
                "school site ratings are compiled from information provided by third parties, " +
                "including 34 State Education Agencies and GreatSchools.",
            {}
        )
    }
}
