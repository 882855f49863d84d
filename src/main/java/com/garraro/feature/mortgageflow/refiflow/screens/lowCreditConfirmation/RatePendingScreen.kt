/*
 * Renders a confirmation screen for a pending rate: a picture, a title with the user's first name,
 * a subtitle from the caller, a contact line with a tappable phone number, support hours and a
 * close button. Every user action goes to the RatePendingScreenUiHandler. System back calls
 * onBackClicked, both the top bar and the close button call onButtonClicked, and a tap on the
 * phone number calls onPhoneClicked. The phone annotation and the click lookup both use the
 * "phone" tag, so a change to one must be matched in the other.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.lowCreditConfirmation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.compose.BPSecondaryOutlineButton
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXxSmall
import com.garraro.android.uikit.util.DarkModeProvider
import com.garraro.feature.mortgageflow.refiflow.RefiTopAppBar
import com.garraro.feature.mortgageflow.ui.R

@Composable
fun RatePendingScreen(
    firstName: String,
    subtitle: String,
    uiHandler: RatePendingScreenUiHandler
) {
    // The handler is active only while this screen is in composition, and it replaces the default
    // back navigation with onBackClicked.
    BackHandler(onBack = uiHandler::onBackClicked)
    // The Scaffold padding goes to the Column first, so the content does not sit under the top
    // bar; spacingMedium is then added inside it.
    Scaffold(
        topBar = { RefiTopAppBar(uiHandler::onButtonClicked) },
        containerColor = colorTheme.colorBackgroundPrimary
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .padding(spacingMedium)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A null contentDescription makes accessibility services skip the image as
                // decoration.
                Image(
                    painter = painterResource(id = R.drawable.sell_for_more),
                    contentDescription = null
                )
            }
            // Padding on an empty Spacer applies to every side, so the gap is twice the token:
            // spacingLarge on top plus spacingLarge below.
            Spacer(modifier = Modifier.padding(spacingLarge))
            // firstName fills the format argument of the title resource, so that string must
            // declare one placeholder.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.refi_rate_pending_title, firstName),
                style = bpFontHeadlineSmall(),
                textAlign = TextAlign.Left
            )
            Spacer(modifier = Modifier.padding(spacingXSmall))
            Text(
                text = subtitle,
                style = bpFontBodyBase(),
                textAlign = TextAlign.Left
            )
            Spacer(modifier = Modifier.padding(spacingMedium))
            HorizontalDivider()
            Spacer(modifier = Modifier.padding(spacingMedium))
            // One string serves as the annotation value, the visible text and the argument to
            // onPhoneClicked, so all three always match.
            val rocketPhone = stringResource(R.string.refi_rocket_phone_number)
            val connectAnnotatedString = buildAnnotatedString {
                append(stringResource(R.string.refi_you_can_also_connect))
                // The annotation is pushed before the styled append and popped after it. Its range
                // covers " $rocketPhone ", spaces included: with a 20-character prefix and a
                // 12-character number, it spans offsets 20 up to 34.
                pushStringAnnotation(
                    tag = "phone",
                    annotation = rocketPhone
                )
                withStyle(
                    style = SpanStyle(
                        fontWeight = FontWeight.Bold,
                        color = colorTheme.colorTextAccent
                    )
                ) {
                    // The spaces around the number separate it from the text on either side, and
                    // they are also tappable because they lie inside the annotation.
                    append(" $rocketPhone ")
                }
                // pop closes the annotation, so the trailing hours text does not respond to taps.
                pop()
                append(stringResource(R.string.refi_during_reg_hours))
            }
            // ClickableText passes the character offset of the tap to onClick. The lookup below
            // succeeds only when that offset falls inside the annotated range.
            ClickableText(
                text = connectAnnotatedString,
                modifier = Modifier.fillMaxWidth(),
                style = bpFontBodySmall().copy(
                    color = colorTheme.colorTextSecondary,
                    textAlign = TextAlign.Left
                ),
                onClick = { offset ->
                    // Only taps on the annotated phone number span start a call
                    connectAnnotatedString.getStringAnnotations(
                        tag = "phone",
                        start = offset,
                        end = offset
                    ).firstOrNull()?.let {
                        // The captured rocketPhone is passed rather than the annotation item's
                        // value; the two are the same string.
                        uiHandler.onPhoneClicked(rocketPhone)
                    }
                }
            )
            // This spacer adds twice spacingXxSmall, and the first hours line adds its own
            // spacingXSmall top padding on top of that.
            Spacer(modifier = Modifier.padding(spacingXxSmall))
            Text(
                modifier = Modifier.padding(top = spacingXSmall),
                text = stringResource(R.string.refi_rate_pending_hours_mon_fri,),
                style = bpFontBodySmall().copy(
                    color = colorTheme.colorTextSecondary,
                    textAlign = TextAlign.Left
                )
            )
            Text(
                modifier = Modifier.padding(top = spacingXSmall),
                text = stringResource(R.string.refi_rate_pending_hours_sat,),
                style = bpFontBodySmall().copy(
                    color = colorTheme.colorTextSecondary,
                    textAlign = TextAlign.Left
                )
            )
            Text(
                modifier = Modifier.padding(top = spacingXSmall),
                text = stringResource(R.string.refi_rate_pending_hours_sun,),
                style = bpFontBodySmall().copy(
                    color = colorTheme.colorTextSecondary,
                    textAlign = TextAlign.Left
                )
            )
            Spacer(modifier = Modifier.padding(spacingMedium))
             // This button calls the same handler as the top bar, so both lead to the same
             // outcome.
             BPSecondaryOutlineButton(
                 text = stringResource(R.string.refi_rate_pending_button_close),
                 onClick = uiHandler::onButtonClicked,
                 modifier = Modifier.fillMaxWidth()
             )
        }
    }
}

/**
 * DarkModeProvider supplies the darkMode value, so the screen can be viewed in each theme with a
 * fixed sample name and subtitle.
 */
@Composable
fun ConfirmationScreenPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    // The theme wrapper receives darkMode, so colorTheme inside the screen picks the palette that
    // matches it.
    PreviewBPRedfinThemeWithBackground(darkTheme = darkMode) {
        RatePendingScreen(
            firstName = "Alex",
            subtitle = "We emailed your details to someone@mail.example.",
            uiHandler = RatePendingScreenUiHandler.trivial
        )
    }
}
