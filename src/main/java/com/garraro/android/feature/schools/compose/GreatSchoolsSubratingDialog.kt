/*
 * Shows a scrollable dialog explaining school subratings, made of a header, body text and a link
 * line that opens a URL held in a string resource. The caller supplies only the dismiss callback,
 * which the dialog invokes on its dismiss request. Tapping the link builds an ACTION_VIEW intent
 * and starts it from the current context. A preview renders the dialog inside the app theme.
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
import com.garraro.android.uikit.compose.largeHorizontalPadding
import com.garraro.android.uikit.compose.mediumVerticalPadding
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.subtext
import com.garraro.android.uikit.compose.component.HyperlinkText

/**
 * Applied to the header text, so UI tests can find the dialog by locating that node.
 */
const val GREATSCHOOL_SUBRATING_DIALOG_TEST_TAG = "great_school_subrating_dialog_test_tag"

@Composable
fun GreatSchoolsSubratingDialog(onDismiss: () -> Unit) {
    // Resolved here because stringResource can only run during composition, not inside the click
    // lambda that later uses it.
    val learnMoreGreatSchoolsRatingsLink = stringResource(id = R.string.learn_more_great_schools_ratings_link)
    // Captured during composition so the click handler has a context for startActivity.
    val context = LocalContext.current

    Dialog(onDismissRequest = onDismiss) {
        // The background comes after the scroll modifier, so it is drawn on the scrolled content.
        // The padding comes after the background, so the background fills the padded area.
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
                text = stringResource(id = R.string.subrating_header),
                modifier = Modifier.testTag(GREATSCHOOL_SUBRATING_DIALOG_TEST_TAG),
                style = redfinTypography.subtitle1
            )
            Spacer(modifier = Modifier.size(mediumVerticalPadding))
            Text(
                text = stringResource(id = R.string.great_schools_subrating_flyout_text),
                color = subtext,
                style = redfinTypography.body1
            )
            // The full text and the single link entry use the same string, so the whole line acts
            // as the link.
            HyperlinkText(
                fullText = stringResource(id = R.string.great_schools_subrating_flyout_link),
                linkText = listOf(stringResource(id = R.string.great_schools_subrating_flyout_link)),
                textStyle = redfinTypography.body1,
                onClickHandler = {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(learnMoreGreatSchoolsRatingsLink)
                    )
                    context.startActivity(intent)
                },
            )

        }
    }
}


@Preview
@Composable
fun SampleGreatSchoolsSubratingDialog() {
    RedfinTheme {
        // A no-op dismiss is enough here, because the preview only renders the dialog.
        GreatSchoolsSubratingDialog(onDismiss = {})
    }
}
