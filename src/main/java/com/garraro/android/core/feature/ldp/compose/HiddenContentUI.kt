/*
 * Renders the notice shown in place of hidden listing content and turns clicks on its links into
 * in-process broadcasts. The first HiddenContentUI overload picks one of four variants from the
 * display level. Each variant fills the shared layout overload with resource strings and a click
 * callback, and reports clicks and impressions to the HiddenContentUiHandler. Verify,
 * re-enter-password, sign-in and join clicks build an Intent with one of two action constants;
 * launchSignInOrJoinFlow then adds the registration reason and sends it through
 * LocalBroadcastManager. The sample functions wrap each variant in the theme with a darkMode flag
 * from DarkModeProvider.
 */
package com.garraro.android.core.feature.ldp.compose

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.garraro.android.core.R
import com.garraro.android.core.listingdetails.viewmodel.HiddenContentUiHandler
import com.garraro.android.core.listingdetails.viewmodel.trivialHiddenContentUiHandler
import com.garraro.android.core.model.DisplayLevel
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBoldCompact
import com.garraro.android.uikit.blueprint.bpFontBodySmallBoldCompact
import com.garraro.android.uikit.blueprint.bpFontBodySmallCompact
import com.garraro.android.uikit.blueprint.borderRadius150
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.compose.horizontalPadding
import com.garraro.android.uikit.compose.mediumPadding
import com.garraro.android.uikit.compose.smallVerticalPadding
import com.garraro.android.uikit.compose.component.BPHyperlinkText
import com.garraro.android.uikit.compose.ext.onFirstAppear
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * Chooses the variant by display level. VOW_UP, RE_ENTER_PASSWORD and ACCEPT_TOS each have their
 * own variant, and every other level, SIGN_IN included, falls through to the sign-in/join variant.
 * The defaults (empty title, UNLOCK_LISTING_CONTENT reason, trivial handler) let a caller pass
 * only the level, as the first two samples do.
 */
@Composable
fun HiddenContentUI(
    displayLevel: DisplayLevel,
    reason: RegistrationReason = RegistrationReason.UNLOCK_LISTING_CONTENT,
    title: String = "",
    handler: HiddenContentUiHandler = trivialHiddenContentUiHandler
) {
    when (displayLevel) {
        DisplayLevel.VOW_UP -> HiddenContentVowUI(title, reason, handler)
        DisplayLevel.RE_ENTER_PASSWORD -> HiddenContentReEnterPasswordUI(title, reason, handler)
        // ACCEPT_TOS is the one variant whose click sends no broadcast; it only calls the handler.
        DisplayLevel.ACCEPT_TOS -> HiddenContentAcceptTosUI(title, reason, handler)
        else -> HiddenContentSignInUI(title, reason, handler)
    }
}

/**
 * Broadcast action names. A receiver registered with LocalBroadcastManager must filter on these
 * exact strings to get the clicks. SIGN_IN_CTA_INTENT is used for verify, re-enter-password and
 * sign-in clicks; JOIN_CTA_INTENT is used only for join.
 */
const val SIGN_IN_CTA_INTENT = "com.garraro.android.core.view.LDPHiddenContentView.SIGN_IN_CTA_INTENT"
const val JOIN_CTA_INTENT = "com.garraro.android.core.view.LDPHiddenContentView.JOIN_CTA_INTENT"

/**
 * Shared layout: an info icon beside a column holding an optional title, the info text and an
 * action line whose clickableTexts become links. onActionClicked receives the clicked string, so a
 * caller with several links can tell them apart. The caller's modifier comes first in the chain,
 * so its own onFirstAppear hook and the built-in notice impression both fire when the row first
 * appears.
 */
@Composable
fun HiddenContentUI(
    title: String,
    infoText: String,
    infoActionFullText: String,
    infoActionClickableTexts: List<String>,
    onActionClicked: (String) -> Unit,
    uiHandler: HiddenContentUiHandler,
    modifier: Modifier = Modifier
) {
    // Background is applied before padding, so the info colour and rounded corners also cover the
    // medium padding around the content.
    Row(
        modifier = modifier
            .onFirstAppear(
                onVisible = { uiHandler.onCensorNoticeImpression() }
            )
            .background(
                color = colorTheme.colorBackgroundInfo,
                shape = RoundedCornerShape(borderRadius150)
            )
            .fillMaxWidth()
            .padding(mediumPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            painter = painterResource(id = com.garraro.android.uikit.R.drawable.bp_info_filled),
            contentDescription = "Information icon",
            tint = colorTheme.colorIconInfo
        )

        Column(
            modifier = Modifier
                .padding(start = horizontalPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // With an empty title the heading is skipped, so the info text starts at the top of
            // the column with no gap above it.
            if (title != "") {
                Text(
                    modifier = Modifier.padding(bottom = smallVerticalPadding),
                    text = title,
                    color = colorTheme.colorTextInfo,
                    style = bpFontBodyBaseBoldCompact()
                )
            }

            // Both styles copy the base fonts and change only the colour. The action line reuses
            // infoTextStyle for its non-link parts, so they match the info text above.
            val infoTextStyle = bpFontBodySmallCompact()
                .copy(
                    color = colorTheme.colorTextInfo
                )
            val clickableTextStyle = bpFontBodySmallBoldCompact()
                .copy(
                    color = colorTheme.colorTextAction
                )

            Text(
                modifier = Modifier.padding(bottom = smallVerticalPadding),
                text = infoText,
                style = infoTextStyle
            )

            BPHyperlinkText(
                fullText = infoActionFullText,
                clickableTexts = infoActionClickableTexts,
                style = infoTextStyle,
                clickableStyle = clickableTextStyle,
                onClicked = { clickedString -> onActionClicked(clickedString) }
            )
        }
    }
}

@Composable
fun HiddenContentVowUI(
    title: String,
    registrationReason: RegistrationReason,
    uiHandler: HiddenContentUiHandler
) {
    // The full action text and the clickable text come from the same resource, so the whole line
    // is one link and any click on it means verify.
    val verifyHyperlinkText = stringResource(id = R.string.verify_action_ldp)

    val context = LocalContext.current

    // A click records the verify click first, then broadcasts SIGN_IN_CTA_INTENT tagged with
    // VOW_UP under the display-level key. The passed modifier adds the vow link impression on top
    // of the shared notice impression.
    HiddenContentUI(
        title = title,
        infoText = stringResource(R.string.verify_to_view_details),
        infoActionFullText = stringResource(id = R.string.verify_action_ldp),
        infoActionClickableTexts = listOf(verifyHyperlinkText),
        onActionClicked = {
            uiHandler.onCensorVowLinkClicked()

            val intent = Intent(SIGN_IN_CTA_INTENT)
                .putExtra("com.garraro.android.core.model.DISPLAY_LEVEL_INTENT_KEY", DisplayLevel.VOW_UP)

            launchSignInOrJoinFlow(
                intent = intent,
                registrationReason = registrationReason,
                context = context
            )
        },
        uiHandler = uiHandler,
        modifier = Modifier.onFirstAppear(
            onVisible = { uiHandler.onCensorVowLinkImpression() }
        )
    )
}

@Composable
fun HiddenContentReEnterPasswordUI(
    title: String,
    registrationReason: RegistrationReason,
    uiHandler: HiddenContentUiHandler
) {
    // As in the verify variant, the whole action line is a single link. The click and impression
    // calls are the same sign-in handler methods used by the sign-in variant; only the
    // RE_ENTER_PASSWORD extra on the intent differs.
    val signInHyperlinkText = stringResource(id = R.string.re_auth_action_LDP)

    val context = LocalContext.current

    HiddenContentUI(
        title = title,
        infoText = stringResource(R.string.re_auth_to_view_details),
        infoActionFullText = stringResource(id = R.string.re_auth_action_LDP),
        infoActionClickableTexts = listOf(signInHyperlinkText),
        onActionClicked = {
            uiHandler.onCensorSignInLinkClicked()

            val intent = Intent(SIGN_IN_CTA_INTENT)
                .putExtra("com.garraro.android.core.model.DISPLAY_LEVEL_INTENT_KEY", DisplayLevel.RE_ENTER_PASSWORD)

            launchSignInOrJoinFlow(
                intent = intent,
                registrationReason = registrationReason,
                context = context
            )
        },
        uiHandler = uiHandler,
        modifier = Modifier
            .onFirstAppear(
                onVisible = { uiHandler.onCensorSignInLinkImpression() }
            )
    )
}

@Composable
fun HiddenContentAcceptTosUI(
    title: String,
    registrationReason: RegistrationReason,
    uiHandler: HiddenContentUiHandler
) {
    // A click only calls onAcceptTosClicked. No intent is built and no modifier is passed, so the
    // shared notice impression is the only impression reported.
    val signInHyperlinkText = stringResource(id = R.string.accept_tos)
    val signInHyperlinkTexts = listOf(signInHyperlinkText)

    HiddenContentUI(
        title = title,
        infoText = stringResource(R.string.accept_tos_to_view_details),
        infoActionFullText = stringResource(id = R.string.accept_tos),
        infoActionClickableTexts = signInHyperlinkTexts,
        onActionClicked = {
            uiHandler.onAcceptTosClicked()
        },
        uiHandler = uiHandler
    )
}

@Composable
fun HiddenContentSignInUI(
    title: String,
    registrationReason: RegistrationReason,
    uiHandler: HiddenContentUiHandler
) {

    // These are two link substrings inside one combined resource string. The click callback
    // compares the clicked string with each by equality to choose a flow; a string that matches
    // neither does nothing.
    val signInText = stringResource(id = R.string.sign_in_action_ldp_substring)
    val joinText = stringResource(id = R.string.join_action_ldp_substring)

    val context = LocalContext.current

    HiddenContentUI(
        title = title,
        infoText = stringResource(id = R.string.sign_in_to_view_details),
        infoActionFullText = stringResource(id = R.string.sign_in_join_action_ldp),
        infoActionClickableTexts = listOf(signInText, joinText),
        onActionClicked = { actionString ->
            val intent: Intent
            if (actionString == signInText) {
                uiHandler.onCensorSignInLinkClicked()

                // This sign-in intent carries no display-level extra, unlike the join intent
                // below, which is tagged SIGN_IN.
                intent = Intent(SIGN_IN_CTA_INTENT)
                launchSignInOrJoinFlow(
                    intent = intent,
                    registrationReason = registrationReason,
                    context = context
                )
            } else if (actionString == joinText) {
                // A join click records the join click, then broadcasts JOIN_CTA_INTENT through the
                // same helper. On first appearance both the sign-in and the join impressions are
                // reported, because both links are shown together.
                uiHandler.onCensorJoinLinkClicked()

                // TODO: there is a LOT of repetition in this flow, look to combine the handler
                //  and intent
                intent = Intent(JOIN_CTA_INTENT)
                    .putExtra("com.garraro.android.core.model.DISPLAY_LEVEL_INTENT_KEY", DisplayLevel.SIGN_IN)
                launchSignInOrJoinFlow(
                    intent = intent,
                    registrationReason = registrationReason,
                    context = context
                )
            }
        },
        uiHandler = uiHandler,
        modifier = Modifier
            .onFirstAppear(
                onVisible = {
                    uiHandler.onCensorSignInLinkImpression()
                    uiHandler.onCensorJoinLinkImpression()
                }
            )
    )

}

/**
 * Adds the registration reason to the given intent under its key and sends it with
 * LocalBroadcastManager, which delivers only to receivers registered with it in this process.
 * putExtra changes the passed intent in place and returns it, so the caller's intent also holds
 * the reason afterwards. Both enum extras go in through the Serializable overload of putExtra.
 */
private fun launchSignInOrJoinFlow(
    intent: Intent,
    registrationReason: RegistrationReason,
    context: Context
) {
    LocalBroadcastManager.getInstance(context).sendBroadcast(
        intent.putExtra(
            "com.garraro.android.domain.model.RegistrationReason.INTENT_KEY",
            registrationReason
        )
    )
}

/**
 * Goes through the dispatcher with SIGN_IN and a title, so the else branch and the default reason
 * and handler are used.
 */
@Composable
private fun HiddenContentSignInSample(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    BPRedfinTheme(
        darkTheme = darkMode,
        content = {
            HiddenContentUI(
                displayLevel = DisplayLevel.SIGN_IN,
                title = stringResource(R.string.mlp_ldp_conversion_header_interested_in_viewing_home_details)
            )
        }
    )
}

/**
 * Same as above but with no title, so the heading Text is skipped.
 */
@Composable
private fun SignInNoTitleSample(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    BPRedfinTheme(
        darkTheme = darkMode,
        content = {
            HiddenContentUI(
                displayLevel = DisplayLevel.SIGN_IN
            )
        }
    )
}

/**
 * Calls the sign-in variant directly with ADD_FAVORITE as the reason and the trivial handler.
 */
@Composable
private fun SignInSample(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    BPRedfinTheme(
        darkTheme = darkMode,
        content = {
            HiddenContentSignInUI(
                title = stringResource(R.string.mlp_ldp_conversion_header_interested_in_viewing_home_details),
                registrationReason = RegistrationReason.ADD_FAVORITE,
                uiHandler = trivialHiddenContentUiHandler
            )
        }
    )
}

/**
 * Calls the verify variant directly; a click here would still broadcast through LocalContext.
 */
@Composable
private fun VowUpSample(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    BPRedfinTheme(
        darkTheme = darkMode,
        content = {
            HiddenContentVowUI(
                title = stringResource(R.string.mlp_ldp_conversion_header_interested_in_viewing_home_details),
                registrationReason = RegistrationReason.CONTACT_AGENT,
                uiHandler = trivialHiddenContentUiHandler
            )
        }
    )
}

/**
 * Calls the accept-terms variant; its click only reaches the trivial handler.
 */
@Composable
private fun AcceptTosSample(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    BPRedfinTheme(
        darkTheme = darkMode,
        content = {
            HiddenContentAcceptTosUI(
                title = stringResource(R.string.mlp_ldp_conversion_header_interested_in_viewing_home_details),
                registrationReason = RegistrationReason.CONTACT_AGENT,
                uiHandler = trivialHiddenContentUiHandler
            )
        }
    )
}

/**
 * Calls the re-enter-password variant directly with CONTACT_AGENT as the reason.
 */
@Composable
private fun ReenterPasswordSample(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    BPRedfinTheme(
        darkTheme = darkMode,
        content = {
            HiddenContentReEnterPasswordUI(
                title = stringResource(R.string.mlp_ldp_conversion_header_interested_in_viewing_home_details),
                registrationReason = RegistrationReason.CONTACT_AGENT,
                uiHandler = trivialHiddenContentUiHandler
            )
        }
    )
}
