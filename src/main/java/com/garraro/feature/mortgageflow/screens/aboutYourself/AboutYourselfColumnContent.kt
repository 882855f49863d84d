/*
 * Lays out the scrollable body of the about-yourself form for a Ready state, inside a parent
 * column. It stacks a title, the optional name and email fields, the phone field and two
 * hyperlinked disclaimers, separated by theme spacings. The state's display flags choose which
 * fields appear, and every user event goes to the handler. Apart from the caller-owned scroll
 * state, this function keeps no state of its own.
 */
package com.garraro.feature.mortgageflow.screens.aboutYourself

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.ScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBoldAction
import com.garraro.android.uikit.blueprint.bpFontBodyXSmallCompact
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.compose.component.BPHyperlinkText
import com.garraro.feature.mortgageflow.ui.R

@Composable
internal fun ColumnScope.AboutYourselfColumnContent(
    scrollState: ScrollState,
    state: AboutYourselfState.Ready,
    handler: AboutYourselfUiHandler,
) {
    // weight(1F) is available only through the ColumnScope receiver. It gives this column the
    // parent's leftover height, and that bounded height lets verticalScroll scroll the content
    // while the parent's other children keep their size.
    Column(
        modifier = Modifier
            .padding(horizontal = spacing500)
            .verticalScroll(scrollState)
            .weight(1F),
    ) {
        Spacer(modifier = Modifier.height(spacing700))
        Text(
            text = stringResource(R.string.about_yourself_title),
            style = bpFontHeadlineSmall(),
        )
        Spacer(modifier = Modifier.height(spacingLarge))

        // First and last name are shown or hidden together. Each field brings its own trailing
        // spacer, so the gaps stay even whichever flags are off.
        if (state.displayNameFields) {
            FirstNameField(state, handler)
            Spacer(modifier = Modifier.height(spacingMedium))
            LastNameField(state, handler)
            Spacer(modifier = Modifier.height(spacingMedium))
        }

        if (state.displayEmailField) {
            EmailField(state, handler)
            Spacer(modifier = Modifier.height(spacingMedium))
        }

        // The phone field is rendered whatever the flags say. The extra-small gap after it keeps
        // the first disclaimer close beneath it.
        PhoneNumberField(state, handler)
        Spacer(modifier = Modifier.height(spacingXSmall))

        // The small body style is copied with the theme's secondary text colour, while the
        // clickable parts use the bold action style.
        BPHyperlinkText(
            fullText = stringResource(R.string.about_yourself_rocket_disclaimer),
            clickableTexts = listOf(
                stringResource(R.string.about_yourself_link_privacy_policy),
                stringResource(R.string.about_yourself_link_terms_of_use),
            ),
            onClicked = handler::onClickRocketDisclaimer,
            style = bpFontBodyXSmallCompact().copy(
                color = colorTheme.colorTextSecondary,
            ),
            clickableStyle = bpFontBodyBaseBoldAction(),
        )
        Spacer(modifier = Modifier.height(spacingMedium))

        // This block reuses the same two link labels and styles as the disclaimer above. Only the
        // full text and the handler callback differ.
        BPHyperlinkText(
            fullText = stringResource(R.string.about_yourself_redfin_disclaimer),
            clickableTexts = listOf(
                stringResource(R.string.about_yourself_link_privacy_policy),
                stringResource(R.string.about_yourself_link_terms_of_use),
            ),
            onClicked = handler::onClickRedfinDisclaimer,
            style = bpFontBodyXSmallCompact().copy(
                color = colorTheme.colorTextSecondary,
            ),
            clickableStyle = bpFontBodyBaseBoldAction(),
        )
        Spacer(modifier = Modifier.height(spacingMedium))
    }
}
