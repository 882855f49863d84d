/*
 * Renders a two-paragraph disclaimer. The first paragraph comes from a string resource;
 * annotations whose value starts with "link:" are drawn bold in the accent color. A blank line and
 * a plain second paragraph follow. TextWithLinks gets the combined text and a map from each link's
 * display text to a handler callback. A preview shows the component in light and dark themes with
 * handlers that do nothing.
 */
package com.garraro.android.core.compose

import android.content.res.Configuration
import android.text.Annotation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.sp
import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.blueprintTypography
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.fontSize100
import com.garraro.android.uikit.compose.annotatedStringResource
import com.garraro.android.uikit.compose.component.TextWithLinks
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
fun RocketLargeDisclaimer(
    uiHandler: RocketLargeDisclaimerUiHandler,
    modifier: Modifier = Modifier
) {
    // These display strings are the keys of the callback map given to TextWithLinks below.
    val afbaLinkText = stringResource(R.string.ldp_disclaimers_rocket_disclaimer_link_afba)
    val rocketMortgageLinkText = stringResource(R.string.ldp_disclaimers_rocket_disclaimer_link_rocket_mortgage)
    val nmlsConsumerAccessLinkText = stringResource(R.string.ldp_disclaimers_rocket_disclaimer_link_nmls_consumer_access)
    val rocketLegalDisclosuresLinkText = stringResource(R.string.ldp_disclaimers_rocket_disclaimer_link_rocket_legal_disclosures)

    val annotatedText = buildAnnotatedString {
        // The link style is built from the body style, so links keep the body's size, spacing and
        // line height and change only color and weight.
        val linkStyle = disclaimerText().copy(
            color = colorTheme.colorTextAccent,
            fontWeight = FontWeight.Bold
        )

        // The annotation mapper is remembered with linkStyle as its key, so the lambda is rebuilt
        // only when the style changes.
        append(
            annotatedStringResource(
                id = R.string.ldp_disclaimers_rocket_disclaimer_part_one,
                function = remember(linkStyle) {
                    { annotation: Annotation ->
                        when {
                            // Only annotations whose value begins with "link:" get the link span
                            // style; any other annotation maps to null.
                            annotation.value.startsWith("link:") -> linkStyle.toSpanStyle()
                            else -> null
                        }
                    }
                }
            )
        )
        // The second paragraph is appended as plain text with no annotations, so it carries no
        // links.
        append("\n\n")
        append(stringResource(R.string.ldp_disclaimers_rocket_disclaimer_part_two))
    }

    // Each callback is remembered with uiHandler as its key. The lambdas stay the same across
    // recompositions while the handler is unchanged, but the map is rebuilt on every call.
    TextWithLinks(
        annotatedString = annotatedText,
        bodyStyle = disclaimerText(),
        linkCallbackMap = mapOf(
            afbaLinkText to remember(uiHandler) { { uiHandler.onAfbaLinkClicked() } },
            rocketMortgageLinkText to remember(uiHandler) { { uiHandler.onRocketMortgageLinkClicked() } },
            nmlsConsumerAccessLinkText to remember(uiHandler) { { uiHandler.onNmlsConsumerAccessLinkClicked() } },
            rocketLegalDisclosuresLinkText to remember(uiHandler) { { uiHandler.onRocketLegalDisclosuresLinkClicked() } }
        ),
        modifier = modifier
    )
}

/**
 * Shared disclaimer body style: bodyLarge with secondary text color, fontSize100, regular weight,
 * zero letter spacing and a 20sp line height. It is also the base of the link style above.
 */
@Composable
fun disclaimerText(): TextStyle =
    blueprintTypography().bodyLarge.copy(
        color = colorTheme.colorTextSecondary,
        fontSize = fontSize100,
        fontWeight = FontWeight.W400,
        letterSpacing = 0.sp,
        lineHeight = 20.sp
    )

/**
 * Two previews render the component in light mode and in night mode, and DarkModeProvider supplies
 * the theme flag.
 */
@Preview(name = "Large Rocket Disclaimer (Light Mode)")
@Preview(
    name = "Large Rocket Disclaimer (Dark Mode)",
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
fun RocketLargeDisclaimerPreview(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean
) = BPRedfinTheme(isDarkMode) {
    // Every handler method returns Unit, so tapping a link in the preview has no effect.
    RocketLargeDisclaimer(
        uiHandler = object : RocketLargeDisclaimerUiHandler {
            override fun onAfbaLinkClicked() = Unit
            override fun onRocketMortgageLinkClicked() = Unit
            override fun onNmlsConsumerAccessLinkClicked() = Unit
            override fun onRocketLegalDisclosuresLinkClicked() = Unit
        }
    )
}
