/*
 * Shows a sign-in headline above a row with a primary join button and an outline sign-in button,
 * inside a full-width column. The caller supplies all behaviour: the two click lambdas go straight
 * to the buttons. The enabled and isRoundedButton flags go unchanged to both buttons, so the two
 * always share one state and shape. Test tags come from MyRedfinLoginSectionTestTags.
 */
package com.garraro.android.core.feature.myRedfin.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton
import com.garraro.android.uikit.blueprint.compose.BPPrimaryOutlineButton

@Composable
fun MyRedfinLoginSection(
    enabled: Boolean = true,
    isRoundedButton: Boolean = true,
    onJoinClick: () -> Unit,
    onSignInClick: () -> Unit
) {
    // This is a minimum width, not a fixed one, so each button can widen for a longer translated
    // label but never gets narrower than this dimension.
    val buttonWidth = dimensionResource(id = R.dimen.registration_button_width)

    Column(
        modifier =
        Modifier
            .fillMaxWidth()
            .padding(vertical = spacing500)
            .semantics {
                // Turns each testTag below into an Android resource id, so tests that drive the
                // view hierarchy, such as UI Automator tests, can find these nodes.
                testTagsAsResourceId = true
            },
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = stringResource(R.string.my_redfin_sign_in_prompt),
            modifier = Modifier
                .padding(start = spacing500, bottom = spacing500)
                .testTag(MyRedfinLoginSectionTestTags.SIGN_IN_PROMPT),
            color = colorTheme.colorTextPrimary,
            style = bpFontHeadlineSmall()
        )
        // The start padding matches the headline's, so the buttons line up with its left edge;
        // vertical centering keeps the buttons aligned if their heights differ.
        Row(modifier = Modifier.padding(start = spacing500), verticalAlignment = Alignment.CenterVertically) {
            BPPrimaryButton(
                text = stringResource(id = R.string.login_join_title),
                onClick = onJoinClick,
                modifier = Modifier
                    .widthIn(min = buttonWidth)
                    .testTag(MyRedfinLoginSectionTestTags.JOIN_BUTTON),
                enabled = enabled,
                isPill = isRoundedButton
            )
            // Fixed gap between the two buttons; the row sets no weights or arrangement, so any
            // spare width stays after the second button.
            Spacer(modifier = Modifier.width(spacing300))
            BPPrimaryOutlineButton(
                text = stringResource(id = R.string.login_sign_in_title),
                onClick = onSignInClick,
                modifier = Modifier
                    .widthIn(min = buttonWidth)
                    .testTag(MyRedfinLoginSectionTestTags.SIGN_IN_PROMPT),
                enabled = enabled,
                isPill = isRoundedButton
            )
        }
    }
}


/**
 * Renders the section inside BPRedfinTheme with default arguments and empty click handlers.
 */
@Preview(showBackground = true)
@Composable
private fun MyRedfinLoginSectionRoundedPreview() {
    BPRedfinTheme {
        MyRedfinLoginSection(
            onJoinClick = { },
            onSignInClick = { }
        )
    }
}

/**
 * Also calls the section with the default enabled and isRoundedButton values and empty handlers.
 */
@Preview(showBackground = true)
@Composable
private fun MyRedfinLoginSectionNotRoundedPreview() {
    BPRedfinTheme {
        MyRedfinLoginSection(
            onJoinClick = { },
            onSignInClick = { }
        )
    }
}
