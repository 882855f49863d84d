/*
 * Shows a modal bottom sheet with a rate disclosure headline, a close icon, a disclaimer paragraph
 * holding one tappable link, and a line of three tappable legal links. The caller supplies two
 * callbacks: one closes the sheet and the other receives a URL to open in a web view. Each link is
 * a span in an annotated string carrying a string annotation whose tag names the link and whose
 * value is its URL. On a tap, the ClickableText handlers look up annotations at the tapped
 * character offset and pass the matching URL to openWebView.
 */
package com.garraro.android.feature.ldp.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.garraro.android.R
import com.garraro.android.uikit.blueprint.borderRadius150
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.colorIconSecondary
import com.garraro.android.uikit.blueprint.colorTeal700
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.compose.component.ModalBottomSheet
import com.garraro.android.uikit.compose.component.rememberSheetState

@Composable
fun LdpMortgageCalculatorBottomSheet(
    onCloseBottomSheet: () -> Unit,
    openWebView: (url: String) -> Unit,
) {
    val state = rememberSheetState(true)
    // Only the top two corners are rounded; the bottom corners are 0.dp so the sheet's lower edge
    // stays square.
    val shape = RoundedCornerShape(borderRadius150, borderRadius150, 0.dp, 0.dp)

    ModalBottomSheet(
        onCloseBottomSheet,
        state,
        shape
    ) {
        // Padding comes before fillMaxHeight, so the 0.9 fraction applies to the height left after
        // spacing700 is taken from each side.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(spacing700)
                .fillMaxHeight(0.9f)
        ) {
            // SpaceBetween pushes the headline to the start and the icon to the end, while the
            // fixed-width Spacer keeps a gap between them when the headline is long.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.interest_rate_rate_disclosure),
                    style = bpFontHeadlineSmall,
                )

                Spacer(Modifier.width(spacing700))

                // With a null contentDescription, accessibility services get no label for this
                // close control.
                Icon(
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = null,
                    tint = colorIconSecondary,
                    modifier = Modifier
                        .padding(start = spacing300)
                        .clickable {
                            // This is the same callback handed to ModalBottomSheet, so this icon
                            // and the sheet share one close handler.
                            onCloseBottomSheet()
                        }
                )
            }

            Spacer(Modifier.height(spacing500))

            Divider()

            Spacer(Modifier.height(spacing500))

            val icanbuyDisclaimerUrl = stringResource(id = R.string.mortgage_calculator_icanbuy_disclaimer_url)

            // The result is partOne + " " + partTwo + " " + partThree, with the annotation
            // covering only partTwo. For example, if partOne has 10 characters, the link covers
            // offsets 11 up to 11 plus partTwo's length.
            val icanbuyDisclaimerText = buildAnnotatedString {
                append(stringResource(id = R.string.mortgage_calculator_interest_rate_disclaimer_part_one) + " ")
                // The annotation stays open until the pop below. withStyle only pops its own
                // style, so the link range and the bold teal range cover the same characters.
                pushStringAnnotation(
                    tag = "icanbuy_disclaimer",
                    annotation = icanbuyDisclaimerUrl
                )
                withStyle(
                    style = bpFontBodyBaseBold
                        .toSpanStyle()
                        .copy(
                            color = colorTeal700
                        )
                ) {
                    append(stringResource(id = R.string.mortgage_calculator_interest_rate_disclaimer_part_two))
                }
                // Closes the annotation; without it, part three would also fall inside the
                // tappable range.
                pop()
                append(" " + stringResource(id = R.string.mortgage_calculator_interest_rate_disclaimer_part_three))
            }

            // With start and end both equal to the tapped offset, only annotations covering that
            // character are returned. Taps on part one or part three give an empty list, so
            // nothing opens. The captured URL is passed instead of the annotation's item, but both
            // hold the same string.
            ClickableText(
                text = icanbuyDisclaimerText,
                style = bpFontBodyBase,
                onClick = { offset ->
                    icanbuyDisclaimerText.getStringAnnotations(
                        tag = "icanbuy_disclaimer",
                        start = offset,
                        end = offset
                    )
                        .firstOrNull()?.let {
                            openWebView.invoke(icanbuyDisclaimerUrl)
                        }
                }
            )

            // These URLs serve both as annotation values and as the arguments the click handler
            // passes to openWebView.
            val icanbuyPrivacyUrl = stringResource(id = R.string.mortgage_calculator_icanbuy_privacy_url)
            val icanbuyTermsUrl = stringResource(id = R.string.mortgage_calculator_icanbuy_terms_url)
            val icanbuyCookiePolicyUrl = stringResource(id = R.string.mortgage_calculator_icanbuy_cookie_policy_url)

            // The three linked labels are separated by " | " strings that carry no annotation, so
            // a tap on a separator opens nothing.
            val privacyPolicyText = buildAnnotatedString {
                pushStringAnnotation(
                    tag = "privacy_policy",
                    annotation = icanbuyPrivacyUrl
                )
                withStyle(
                    style = bpFontBodyBaseBold
                        .toSpanStyle()
                        .copy(
                            color = colorTeal700
                        )
                ) {
                    append(stringResource(id = R.string.mortgage_calculator_icanbuy_privacy_label))
                }
                pop()
                append(" | ")
                pushStringAnnotation(
                    tag = "terms_and_conditions",
                    annotation = icanbuyTermsUrl
                )
                withStyle(
                    style = bpFontBodyBaseBold
                        .toSpanStyle()
                        .copy(
                            color = colorTeal700
                        )
                ) {
                    append(stringResource(id = R.string.mortgage_calculator_icanbuy_terms_label))
                }
                pop()
                append(" | ")
                pushStringAnnotation(
                    tag = "cookie_policy",
                    annotation = icanbuyCookiePolicyUrl
                )
                withStyle(
                    style = bpFontBodyBaseBold
                        .toSpanStyle()
                        .copy(
                            color = colorTeal700
                        )
                ) {
                    append(stringResource(id = R.string.mortgage_calculator_icanbuy_cookie_policy_label))
                }
                pop()
            }
            // All three tag lookups run on every tap. Because the annotated ranges do not overlap,
            // at most one openWebView call happens per tap.
            ClickableText(
                text = privacyPolicyText,
                style = bpFontBodyBase,
                onClick = { offset ->
                    privacyPolicyText.getStringAnnotations(
                        tag = "privacy_policy",
                        start = offset,
                        end = offset
                    )
                        .firstOrNull()?.let {
                            openWebView.invoke(icanbuyPrivacyUrl)
                        }
                    privacyPolicyText.getStringAnnotations(
                        tag = "terms_and_conditions",
                        start = offset,
                        end = offset
                    )
                        .firstOrNull()?.let {
                            openWebView.invoke(icanbuyTermsUrl)
                        }
                    privacyPolicyText.getStringAnnotations(
                        tag = "cookie_policy",
                        start = offset,
                        end = offset
                    )
                        .firstOrNull()?.let {
                            openWebView.invoke(icanbuyCookiePolicyUrl)
                        }
                }
            )

            // Adds bottom space below the legal links inside the padded column.
            Spacer(Modifier.height(spacing700))
        }
    }
}
