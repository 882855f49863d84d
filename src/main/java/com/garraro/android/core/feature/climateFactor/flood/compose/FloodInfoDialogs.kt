/*
 * Defines four Compose info dialogs about flood risk, each built on BPAlertDialog with an OK
 * button wired to onDismiss and visibility driven by a MutableState<Boolean> passed as showDialog.
 * When the caller gives no state, each dialog remembers its own state, starting at true. The flood
 * factor and FEMA zone dialogs also have a "learn more" button that first runs the optional
 * onLinkClick callback and then opens a URL read from string resources. The FEMA zone dialog adds
 * a footer whose underlined part opens a second URL on tap.
 */
package com.garraro.android.core.feature.climateFactor.flood.compose

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog

/**
 * Both onDismissRequest and the OK button call onDismiss. The learn-more button calls onLinkClick,
 * when it is not null, before opening the URL, so the callback runs even if opening the link
 * fails.
 */
@Composable
fun FloodFactorInfoDialog(
    onDismiss: () -> Unit,
    onLinkClick: (() -> Unit)? = null,
    state: MutableState<Boolean> = remember { mutableStateOf(true) },
) {
    val uriHandler: UriHandler = LocalUriHandler.current
    // The URL is read during composition, so the click lambda only captures a ready string.
    val firstStreetUrl = stringResource(id = R.string.ldp_flood_risk_disclaimer_first_street_url)

    BPAlertDialog(
        onDismissRequest = onDismiss,
        onDismissClick = {
            onLinkClick?.invoke()
            uriHandler.openUri(firstStreetUrl)
        },
        onConfirmClick = onDismiss,
        showDialog = state,
        title = stringResource(id = R.string.ldp_flood_risk_flood_factor_title),
        confirmText = stringResource(id = R.string.ok),
        confirmColor = colorTheme.colorTextLink,
        dismissText = stringResource(id = R.string.learn_more),
        dismissColor = colorTheme.colorTextLink,
        content = {
            Text(text = stringResource(id = R.string.ldp_flood_risk_flood_factor_description))
        },
    )
}

/**
 * Uses the same OK and dismiss wiring as the other dialogs, but passes null as dismissText and no
 * onDismissClick, so no link action is set.
 */
@Composable
fun FloodLikelihoodInfoDialog(
    onDismiss: () -> Unit,
    state: MutableState<Boolean> = remember { mutableStateOf(true) },
) {
    BPAlertDialog(
        onDismissRequest = onDismiss,
        onConfirmClick = onDismiss,
        showDialog = state,
        title = stringResource(id = R.string.ldp_flood_risk_title),
        confirmText = stringResource(id = R.string.ok),
        confirmColor = colorTheme.colorTextLink,
        dismissText = null,
        content = {
            Text(text = stringResource(id = R.string.ldp_flood_risk_description))
        }
    )
}

@Composable
fun FemaZoneInfoDialog(
    onDismiss: () -> Unit,
    onLinkClick: (() -> Unit)? = null,
    state: MutableState<Boolean> = remember { mutableStateOf(true) },
) {
    val uriHandler: UriHandler = LocalUriHandler.current
    // Two separate URLs are read here: moreInfoUrl serves the learn-more button, and
    // femaFloodZoneUrl serves the tappable footer below.
    val moreInfoUrl = stringResource(id = R.string.ldp_flood_risk_fema_zone_info_dialog_more_link_url)
    val femaFloodZoneUrl = stringResource(id = R.string.ldp_flood_risk_fema_zone_info_dialog_footer_url)
    // stat is the visible text of the footer link and is the only annotated span in the footer
    // string.
    val stat = stringResource(id = R.string.ldp_flood_risk_fema_zone_info_dialog_footer_link_content)

    BPAlertDialog(
        onDismissRequest = onDismiss,
        onDismissClick = {
            onLinkClick?.invoke()
            uriHandler.openUri(moreInfoUrl)
        },
        onConfirmClick = onDismiss,
        showDialog = state,
        title = stringResource(id = R.string.ldp_flood_risk_fema_zone_info_dialog_title),
        confirmText = stringResource(id = R.string.ok),
        confirmColor = colorTheme.colorTextLink,
        dismissText = stringResource(id = R.string.learn_more),
        dismissColor = colorTheme.colorTextLink,
        content = {
            val totalPadding = 16.dp

            Column {
                Text(
                    text = stringResource(id = R.string.ldp_flood_risk_fema_zone_info_dialog_explanation),
                    style = bpFontBodyBase(),
                )
                Spacer(
                    modifier = Modifier.height(totalPadding)
                )
                // Stays null until the footer Text is first laid out, and taps before then are
                // ignored. Remembering it keeps the latest layout across recompositions so the tap
                // handler can map positions to characters.
                val layoutResult = remember {
                    mutableStateOf<TextLayoutResult?>(null)
                }

                val annotatedText = buildAnnotatedString {
                    append("The FEMA flood zone shown is the most probable zone as estimated by ")
                    // Every character appended between this push and the pop below carries a "URL"
                    // annotation holding femaFloodZoneUrl. The plain prefix before it carries
                    // none, so taps on the prefix do nothing.
                    pushStringAnnotation("URL", femaFloodZoneUrl)
                    withStyle(
                        style = SpanStyle(
                            textDecoration = TextDecoration.Underline,
                        )
                    ) {
                        append(stat)
                    }
                    // Closes the annotation range. If a later append were placed before this pop,
                    // it would become part of the link.
                    pop()
                }
                // onTextLayout stores each new layout in layoutResult, which the pointerInput
                // block reads on every tap. The pointerInput key is Unit, so the gesture detector
                // is not restarted when the dialog recomposes.
                Text(
                    modifier = Modifier
                        .pointerInput(Unit) {
                            // Opens the URL annotated at the tapped character, if any.
                            detectTapGestures { pos ->
                                layoutResult.value?.let { layoutResult ->
                                    val position = layoutResult.getOffsetForPosition(pos)
                                    // Passing the same start and end returns the annotations whose
                                    // range covers that single offset. For example, if the prefix
                                    // has length N, a tap that maps to offset N or later, inside
                                    // stat, opens femaFloodZoneUrl, and a tap that maps to offset
                                    // N-1 finds nothing.
                                    annotatedText.getStringAnnotations("URL", position, position)
                                        .firstOrNull()
                                        ?.let { stringAnnotation ->
                                            uriHandler.openUri(stringAnnotation.item)
                                        }
                                }
                            }

                        },
                    text = annotatedText,
                    style = bpFontBodyBase(),
                    onTextLayout = { layoutResult.value = it },
                )

            }
        }
    )
}

/**
 * Mirrors the likelihood dialog with the insurance title and description: it shows a single OK
 * button and has no link.
 */
@Composable
fun FloodInsuranceInfoDialog(
    onDismiss: () -> Unit,
    state: MutableState<Boolean> = remember { mutableStateOf(true) },
) {
    BPAlertDialog(
        onDismissRequest = onDismiss,
        onConfirmClick = onDismiss,
        showDialog = state,
        title = stringResource(id = R.string.ldp_flood_risk_insurance_title),
        confirmText = stringResource(id = R.string.ok),
        confirmColor = colorTheme.colorTextLink,
        dismissText = null,
        content = {
            Text(text = stringResource(id = R.string.ldp_flood_risk_insurance_description))
        },
    )
}
