/*
 * Renders the listing-detail notice shown when content is hidden, choosing copy and call-to-action
 * by the user's display level. The public entry point dispatches on DisplayLevel to one of four
 * variants. Each variant resolves its strings, reports its own impressions through the
 * HiddenContentUiHandler, and hands layout to the shared info-box composable. When a link in the
 * box is tapped, the variant records the click and builds an Intent, in most cases tagged with a
 * target display level. launchSignInOrJoinFlow then attaches the registration reason and sends the
 * Intent as a broadcast local to the app process.
 */
package com.garraro.android.feature.ldp.compose

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.garraro.android.R
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.feature.ldp.viewmodels.HiddenContentUiHandler
import com.garraro.android.feature.ldp.viewmodels.trivialHiddenContentUiHandler
import com.garraro.android.model.DisplayLevel
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBoldCompact
import com.garraro.android.uikit.blueprint.bpFontBodySmallBoldCompact
import com.garraro.android.uikit.blueprint.bpFontBodySmallCompact
import com.garraro.android.uikit.blueprint.borderRadius150
import com.garraro.android.uikit.blueprint.colorBackgroundInfo
import com.garraro.android.uikit.blueprint.colorTextAction
import com.garraro.android.uikit.blueprint.colorTextInfo
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.component.HyperlinkText
import com.garraro.android.uikit.compose.horizontalPadding
import com.garraro.android.uikit.compose.mediumPadding
import com.garraro.android.uikit.compose.smallVerticalPadding

/**
 * Broadcast action for every call-to-action except Join: the VOW_UP, RE_ENTER_PASSWORD, ACCEPT_TOS
 * and plain sign-in links all send it. They are told apart only by the display-level extra, which
 * plain sign-in omits.
 */
const val SIGN_IN_CTA_INTENT =
    "com.garraro.android.view.LDPHiddenContentView.SIGN_IN_CTA_INTENT"

/**
 * Broadcast action sent only by the Join link of the sign-in variant.
 */
const val JOIN_CTA_INTENT =
    "com.garraro.android.view.LDPHiddenContentView.JOIN_CTA_INTENT"

/**
 * Picks the notice variant for displayLevel. The defaults let callers pass only a level: no title,
 * UNLOCK_LISTING_CONTENT as the reason, and trivialHiddenContentUiHandler for events.
 */
@Composable
fun HiddenContentUI(
    displayLevel: DisplayLevel,
    registrationReason: RegistrationReason =
        RegistrationReason.UNLOCK_LISTING_CONTENT,
    title: String = "",
    uiHandler: HiddenContentUiHandler =
        trivialHiddenContentUiHandler
) {
    // Three levels get dedicated copy; every other DisplayLevel value, SIGN_IN included, falls
    // through else to the sign-in/join variant.
    when (displayLevel) {
        DisplayLevel.VOW_UP -> HiddenContentVowUI(title, registrationReason, uiHandler)
        DisplayLevel.RE_ENTER_PASSWORD ->
            HiddenContentReEnterPasswordUI(
                title,
                registrationReason,
                uiHandler
            )

        DisplayLevel.ACCEPT_TOS ->
            HiddenContentAcceptTosUI(
                title,
                registrationReason,
                uiHandler
            )

        else -> HiddenContentSignInUI(
            title,
            registrationReason,
            uiHandler
        )
    }
}

/**
 * Shared layout: an info-coloured rounded box with an icon on the left and, beside it, an optional
 * title, the explanatory text and the text holding the tappable links. Each tap first calls
 * onCensorNoticeClicked, then passes the tapped string to onActionClicked, so the notice-level and
 * variant-level click events both fire, in that order.
 */
@Composable
fun HiddenContentUI(
    title: String,
    infoText: String,
    infoActionFullText: String,
    infoActionClickableTexts: List<String>,
    onActionClicked: (String) -> Unit,
    uiHandler: HiddenContentUiHandler
) {
    // Keyed on Unit, the effect runs once when the box enters composition, not on each
    // recomposition, so the notice impression is reported once per appearance; variants report
    // their link impressions on top of it.
    LaunchedEffect(Unit) { uiHandler.onCensorNoticeImpression() }
    Row(
        modifier = Modifier
            .background(
                color = colorBackgroundInfo,
                shape = RoundedCornerShape(borderRadius150)
            )
            .fillMaxWidth()
            .padding(mediumPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Tinted with the same info colour as the title and body text so icon and copy match.
        Icon(
            painterResource(
                com.garraro.android.uikit.R.drawable.bp_info_filled
            ),
            contentDescription = "Information icon",
            tint = colorTextInfo
        )
        Column(
            modifier = Modifier
                .padding(start = horizontalPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // An empty title, the default, drops the heading and its bottom padding, so the box
            // starts with the info text.
            if (title != "") {
                Text(
                    text = title,
                    modifier = Modifier
                        .padding(bottom = smallVerticalPadding),
                    color = colorTextInfo,
                    style = bpFontBodyBaseBoldCompact
                )
            }
            // Both styles come from the small body fonts and differ in weight and colour, so link
            // words read as bold action-coloured text inside info-coloured copy.
            val textStyle =
                bpFontBodySmallCompact.copy(color = colorTextInfo)
            val actionStringStyle =
                bpFontBodySmallBoldCompact.copy(color = colorTextAction)
            Text(
                text = infoText,
                modifier = Modifier
                    .padding(bottom = smallVerticalPadding),
                style = textStyle
            )
            // The argument handed to onLinkTextClick is what the sign-in variant compares against
            // its two link strings to decide which flow to start.
            HyperlinkText(
                Modifier,
                infoActionFullText,
                infoActionClickableTexts,
                textStyle = textStyle,
                linkTextStyle = actionStringStyle,
                onLinkTextClick = { actionString ->
                    uiHandler.onCensorNoticeClicked()
                    onActionClicked(actionString)
                }
            )
        }
    }
}

/**
 * Variant for VOW_UP users. Its full action text and its only clickable text come from the same
 * resource, so the whole action line is one link.
 */
@Composable
fun HiddenContentVowUI(
    title: String,
    registrationReason: RegistrationReason,
    uiHandler: HiddenContentUiHandler
) {
    val actionString = stringResource(R.string.verify_action_ldp)
    // Captured during composition because the click lambda runs outside it, where
    // LocalContext.current cannot be read.
    val localContext = LocalContext.current
    // Reports the verify-link impression alongside the notice impression that the shared box
    // reports.
    LaunchedEffect(Unit) { uiHandler.onCensorVowLinkImpression() }
    // On tap, records the verify click, then broadcasts SIGN_IN_CTA_INTENT with VOW_UP as the
    // display level. That extra is what separates this broadcast from the other SIGN_IN_CTA_INTENT
    // senders.
    HiddenContentUI(
        title = title,
        infoText = stringResource(R.string.verify_to_view_details),
        infoActionFullText = stringResource(R.string.verify_action_ldp),
        infoActionClickableTexts = listOf(actionString),
        onActionClicked = {
            uiHandler.onCensorVowLinkClicked()
            val intent = Intent(SIGN_IN_CTA_INTENT).putExtra(
                "com.garraro.android.model.DISPLAY_LEVEL_INTENT_KEY",
                DisplayLevel.VOW_UP
            )
            launchSignInOrJoinFlow(
                intent,
                registrationReason,
                localContext
            )
        },
        uiHandler
    )
}

/**
 * Same shape as the VOW_UP variant but with re-authentication copy. Its impression and click reuse
 * the sign-in link events rather than events of its own.
 */
@Composable
fun HiddenContentReEnterPasswordUI(
    title: String,
    registrationReason: RegistrationReason,
    uiHandler: HiddenContentUiHandler
) {
    val actionString = stringResource(R.string.re_auth_action_LDP)
    val localContext = LocalContext.current
    LaunchedEffect(Unit) { uiHandler.onCensorSignInLinkImpression() }
    // On tap, broadcasts SIGN_IN_CTA_INTENT with RE_ENTER_PASSWORD as the display level.
    HiddenContentUI(
        title = title,
        infoText = stringResource(R.string.re_auth_to_view_details),
        infoActionFullText = stringResource(R.string.re_auth_action_LDP),
        infoActionClickableTexts = listOf(actionString),
        onActionClicked = {
            uiHandler.onCensorSignInLinkClicked()
            val intent = Intent(SIGN_IN_CTA_INTENT).putExtra(
                "com.garraro.android.model.DISPLAY_LEVEL_INTENT_KEY",
                DisplayLevel.RE_ENTER_PASSWORD
            )
            launchSignInOrJoinFlow(
                intent,
                registrationReason,
                localContext
            )
        },
        uiHandler
    )
}

/**
 * Accept-terms variant. It calls no link impression or click event of its own, so only the shared
 * notice impression and notice click are reported.
 */
@Composable
fun HiddenContentAcceptTosUI(
    title: String,
    registrationReason: RegistrationReason,
    uiHandler: HiddenContentUiHandler
) {
    val actionString = stringResource(R.string.accept_tos)
    val localContext = LocalContext.current
    // On tap, broadcasts SIGN_IN_CTA_INTENT with ACCEPT_TOS as the display level.
    HiddenContentUI(
        title = title,
        infoText = stringResource(R.string.accept_tos_to_view_details),
        infoActionFullText = stringResource(R.string.accept_tos),
        infoActionClickableTexts = listOf(actionString),
        onActionClicked = {
            val intent = Intent(SIGN_IN_CTA_INTENT).putExtra(
                "com.garraro.android.model.DISPLAY_LEVEL_INTENT_KEY",
                DisplayLevel.ACCEPT_TOS
            )
            launchSignInOrJoinFlow(
                intent,
                registrationReason,
                localContext
            )
        },
        uiHandler
    )
}

/**
 * Default variant with two links, sign-in and join, placed in one sentence. The tapped string
 * decides which flow starts.
 */
@Composable
fun HiddenContentSignInUI(
    title: String,
    registrationReason: RegistrationReason,
    uiHandler: HiddenContentUiHandler
) {
    val signInActionString =
        stringResource(R.string.sign_in_action_ldp_substring)
    val joinActionString = stringResource(R.string.join_action_ldp_substring)
    val localContext = LocalContext.current
    // Both links appear together, so both impressions are reported from this one effect.
    LaunchedEffect(Unit) {
        uiHandler.onCensorSignInLinkImpression()
        uiHandler.onCensorJoinLinkImpression()
    }
    // A tapped string that matches neither link string starts no flow, though the shared box has
    // already reported its notice click.
    HiddenContentUI(
        title = title,
        infoText = stringResource(R.string.sign_in_to_view_details),
        infoActionFullText = stringResource(R.string.sign_in_join_action_ldp),
        infoActionClickableTexts = listOf(
            signInActionString,
            joinActionString
        ),
        onActionClicked = { actionString ->
            if (actionString == signInActionString) {
                uiHandler.onCensorSignInLinkClicked()
                // Plain sign-in carries no display-level extra; only the registration reason is
                // added, inside launchSignInOrJoinFlow.
                val intent = Intent(SIGN_IN_CTA_INTENT)
                launchSignInOrJoinFlow(
                    intent,
                    registrationReason,
                    localContext
                )
            } else if (actionString == joinActionString) {
                uiHandler.onCensorJoinLinkClicked()
                // Join sends its own action and tags the display level as SIGN_IN.
                val intent = Intent(JOIN_CTA_INTENT).putExtra(
                    "com.garraro.android.model.DISPLAY_LEVEL_INTENT_KEY",
                    DisplayLevel.SIGN_IN
                )
                launchSignInOrJoinFlow(
                    intent,
                    registrationReason,
                    localContext
                )
            }
        },
        uiHandler
    )
}

/**
 * Adds the registration reason to the given Intent and sends it through the app-local broadcast
 * manager. putExtra changes and returns the same Intent, so any display-level extra set by the
 * caller travels with it. Only receivers registered with this same manager get the Intent; with
 * none registered, nothing happens.
 */
private fun launchSignInOrJoinFlow(
    intent: Intent,
    registrationReason: RegistrationReason,
    localContext: Context
) {
    // getInstance returns one manager per process, so fetching it again on each tap does not
    // create new state.
    val localBroadcastManager =
        LocalBroadcastManager.getInstance(localContext)
    localBroadcastManager.sendBroadcast(
        intent.putExtra(
            "com.garraro.android.domain.model.RegistrationReason.INTENT_KEY",
            registrationReason
        )
    )
}

/**
 * Previews call the variants directly, skipping the DisplayLevel dispatch, and pass a handler
 * built from four empty lambdas.
 */
@Preview
@Composable
private fun HiddenContentSignInSample() {
    RedfinTheme {
        HiddenContentSignInUI(
            "App Bar Title Here",
            RegistrationReason.SHARE_LISTING,
            HiddenContentUiHandler({}, {}, {}, {})
        )
    }
}

/**
 * Shows the box without a heading, which exercises the empty-title branch.
 */
@Preview
@Composable
private fun SignInNoTitleSample() {
    RedfinTheme {
        HiddenContentSignInUI(
            title = "",
            registrationReason = RegistrationReason.UNLOCK_LISTING_CONTENT,
            uiHandler = HiddenContentUiHandler({}, {}, {}, {})
        )
    }
}

@Preview
@Composable
private fun SignInSample() {
    RedfinTheme {
        HiddenContentSignInUI(
            "Sign In Sample",
            RegistrationReason.SHARE_LISTING,
            HiddenContentUiHandler({}, {}, {}, {})
        )
    }
}

@Preview
@Composable
private fun VowUpSample() {
    RedfinTheme {
        HiddenContentVowUI(
            "VOW Up Sample",
            RegistrationReason.SHARE_LISTING,
            HiddenContentUiHandler({}, {}, {}, {})
        )
    }
}

@Preview
@Composable
private fun AcceptTosSample() {
    RedfinTheme {
        HiddenContentAcceptTosUI(
            "Accept TOS Sample",
            RegistrationReason.SHARE_LISTING,
            HiddenContentUiHandler({}, {}, {}, {})
        )
    }
}

@Preview
@Composable
private fun ReenterPasswordSample() {
    RedfinTheme {
        HiddenContentReEnterPasswordUI(
            "Re-Enter Password Sample",
            RegistrationReason.SHARE_LISTING,
            HiddenContentUiHandler({}, {}, {}, {})
        )
    }
}
