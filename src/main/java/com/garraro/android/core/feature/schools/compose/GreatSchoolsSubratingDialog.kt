/*
 * Shows a dismissible, scrollable dialog that explains school subratings, with a header, body text
 * and a tappable link that opens the ratings page. The caller owns visibility: it shows the
 * composable and removes it when onDismiss runs. A preview renders the dialog inside the app
 * theme, once for each value the dark-mode provider supplies.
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpRedfinTypography
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.compose.component.HyperlinkText
import com.garraro.android.uikit.compose.largeHorizontalPadding
import com.garraro.android.uikit.compose.mediumVerticalPadding
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * The header text carries this tag, so UI tests can find the dialog once it is shown.
 */
internal const val GREATSCHOOL_SUBRATING_DIALOG_TEST_TAG = "great_school_subrating_dialog_test_tag"

@Composable
fun GreatSchoolsSubratingDialog(onDismiss: () -> Unit) {

    // Read here in composable scope because stringResource cannot be called inside the click
    // lambda below.
    val learnMoreGreatSchoolsRatingsLink = stringResource(R.string.learn_more_great_schools_ratings_link)
    val context = LocalContext.current

    // Back presses and taps outside call onDismiss; the dialog stays up until the caller stops
    // composing it.
    Dialog(onDismissRequest = onDismiss) {
        // Scroll comes before background and padding in the chain, so the padded, coloured area is
        // what scrolls and long text still fits on small screens.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .background(colorTheme.colorBackgroundPrimary)
                .padding(
                    start = largeHorizontalPadding,
                    top = 20.dp,
                    end = largeHorizontalPadding,
                    bottom = 14.dp
                )
        ) {
            Text(
                text = stringResource(id = R.string.subrating_header),
                color = colorTheme.colorTextPrimary,
                modifier = Modifier.testTag(GREATSCHOOL_SUBRATING_DIALOG_TEST_TAG),
                style = bpRedfinTypography().titleMedium
            )
            // Adds vertical space between the header and the body text.
            Spacer(modifier = Modifier.size(size = mediumVerticalPadding))
            Text(
                text = stringResource(id = R.string.great_schools_subrating_flyout_text),
                color = colorTheme.colorTextSecondary,
                style = bpRedfinTypography().bodyMedium
            )

            // Opens the GreatSchools ratings page in a browser when the link is tapped
            HyperlinkText(
                fullText = stringResource(id = R.string.great_schools_subrating_flyout_link),
                hyperlinks = listOf(stringResource(id = R.string.great_schools_subrating_flyout_link)),
                textStyle = bpRedfinTypography().bodyMedium,
                onClick = remember(learnMoreGreatSchoolsRatingsLink, context) {
                    {
                        // The click lambda is remembered with the link and context as keys, so it
                        // is rebuilt only when one of them changes.
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(learnMoreGreatSchoolsRatingsLink))
                        context.startActivity(intent)
                    }
                }
            )
        }
    }
}

/**
 * Each value from DarkModeProvider renders one preview, in either the light or the dark theme.
 */
@Preview
@Composable
fun SampleGreatSchoolsSubratingDialog(
    @PreviewParameter(DarkModeProvider::class)
    darkMode: Boolean
) {
    BPRedfinTheme(darkTheme = darkMode) {
        // The preview has no state to clear, so dismissal does nothing.
        GreatSchoolsSubratingDialog(onDismiss = {})
    }
}
