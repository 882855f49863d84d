/*
 * Shows a modal dialog with a title, a caller-supplied ratings description and a tappable "learn
 * more" sentence that opens a link taken from string resources. The column scrolls vertically, so
 * a long description stays reachable inside the dialog's bounds. Closing is left to the caller
 * through onDismiss, and a preview renders the dialog inside the app theme with placeholder text.
 */
package com.garraro.android.feature.schools.compose

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.garraro.android.R
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.background
import com.garraro.android.uikit.compose.component.HyperlinkText
import com.garraro.android.uikit.compose.largeHorizontalPadding
import com.garraro.android.uikit.compose.mediumVerticalPadding
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.subtext
import com.garraro.android.uikit.compose.tinySpacerWidth

@Composable
fun HowItsMeasuredDialog(
    schoolGranularRatingsDescription: String,
    onDismiss: () -> Unit
) {
    // The link is resolved here in composable scope because stringResource can't be called inside
    // the click lambda, which runs outside composition.
    val learnMoreGreatSchoolsRatingsLink = stringResource(R.string.learn_more_great_schools_ratings_link)
    // Captured during composition so the click handler can start an activity later.
    val context = LocalContext.current
    // The dialog stays up while this composable is in composition; back or an outside tap only
    // calls onDismiss, so the caller must stop emitting it to hide it.
    Dialog(onDismissRequest = onDismiss) {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .background(color = background)
                .padding(
                    start = largeHorizontalPadding,
                    top = 20.dp,
                    end = largeHorizontalPadding,
                    bottom = 14.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.subrating_how_its_measured),
                modifier = Modifier.testTag(HOW_ITS_MEASURED_TITLE_TEST_TAG),
                style = redfinTypography.subtitle1
            )

            Spacer(modifier = Modifier.size(mediumVerticalPadding))

            Text(
                text = schoolGranularRatingsDescription,
                color = subtext,
                style = redfinTypography.body1
            )

            Spacer(modifier = Modifier.size(tinySpacerWidth))

            HyperlinkText(
                fullText = stringResource(R.string.learn_more_great_schools),
                hyperlinks = listOf(stringResource(R.string.learn_more_great_schools)),
                textStyle = redfinTypography.body1
            ) {
                val intent =
                    Intent(Intent.ACTION_VIEW, Uri.parse(learnMoreGreatSchoolsRatingsLink))
                // Hands the parsed URI to whichever app handles ACTION_VIEW for it, typically a
                // browser.
                context.startActivity(intent)
            }
        }
    }
}

/**
 * Public so tests can match the title's testTag.
 */
const val HOW_ITS_MEASURED_TITLE_TEST_TAG = "how_its_measured_title_test_tag"

@Preview(showBackground = true)
@Composable
fun SampleHowItsMeasuredDialog() {
    RedfinTheme {
        // The no-op dismiss means the preview only renders and never closes.
        HowItsMeasuredDialog(schoolGranularRatingsDescription = "[insert description]", onDismiss = {})
    }
}
