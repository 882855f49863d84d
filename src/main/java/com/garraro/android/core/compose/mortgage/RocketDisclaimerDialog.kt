/*
 * Shows a one-button disclaimer alert dialog whose body is an annotated string resource.
 * Annotation spans whose value starts with "link:" are drawn bold in the action text color.
 * TextWithLinks gets a map from the afba link string to uiHandler::onAfbaLinkClicked. The OK
 * button calls onRocketDisclaimerConfirmClicked, and a dismiss request calls
 * onRocketDisclaimerDismissed. No dismiss text is passed, unlike the Afba variant, which fills
 * that slot with learn_more.
 */
package com.garraro.android.core.compose.mortgage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog
import com.garraro.android.uikit.compose.annotatedStringResource
import com.garraro.android.uikit.compose.component.TextWithLinks
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
fun RocketDisclaimerDialog(uiHandler: RocketDisclaimerDialogUiHandler) {
    // The handler method references are remembered with uiHandler as their key, so the same
    // handler keeps the same lambdas across recompositions.
    BPAlertDialog(
        onConfirmClick = remember(uiHandler) { uiHandler::onRocketDisclaimerConfirmClicked },
        onDismissRequest = remember(uiHandler) { uiHandler::onRocketDisclaimerDismissed },
        confirmText = stringResource(id = R.string.ok),
        dismissText = null,
        content = {
            val afbaText = stringResource(R.string.ldp_listing_info_get_prequalified_disclaimer_link_afba)
            val linkStyle = bpFontBodySmall().copy(
                color = colorTheme.colorTextAction,
                fontWeight = FontWeight.Bold
            )
            TextWithLinks(
                annotatedString = buildAnnotatedString {
                    // annotatedStringResource is given a mapping from each string annotation to a
                    // span style. For example, an annotation with value "link:x" gets linkStyle,
                    // and any other value maps to null. The mapping is remembered with linkStyle
                    // as its key, so it is rebuilt only when that style changes.
                    append(
                        annotatedStringResource(R.string.ldp_listing_info_get_prequalified_disclaimer_text,
                            function = remember(linkStyle) {
                                { stringAnnotation ->
                                    if (stringAnnotation.value.startsWith("link:")) {
                                        // toSpanStyle keeps only the character-level parts of the
                                        // TextStyle, such as the action color and bold weight.
                                        linkStyle.toSpanStyle()
                                    } else null
                                }
                            })
                    )
                },
                bodyStyle = bpFontBodySmall(),
                linkCallbackMap = mapOf(
                    afbaText to remember(uiHandler) { uiHandler::onAfbaLinkClicked }
                )
            )
        })
}

@Preview
@Composable
private fun RocketDisclaimerDialogPreview(@PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean) {
    // Wraps the dialog in the theme in light or dark mode, using the no-op trivial handler.
    BPRedfinTheme(darkTheme = isDarkMode) {
        RocketDisclaimerDialog(uiHandler = RocketDisclaimerDialogUiHandler.trivial)
    }
}
