/*
 * Shows the tour-confirmation mortgage disclaimer as an alert dialog and sends its events to a
 * handler. The scrollable body joins an annotated disclaimer string, whose link annotations get a
 * bold action-colored style, with a second message below it. Link taps reach onAfbaLinkClicked,
 * and both dismissing the dialog and pressing OK call onDialogDismiss.
 */
package com.garraro.android.core.feature.tourCheckout.base.compose

import android.text.Annotation
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview

import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog
import com.garraro.android.uikit.compose.annotatedStringResource
import com.garraro.android.uikit.compose.component.TextWithLinks

// region Preview

@Preview
@Composable
fun RocketAssociatedBusinessDisclaimerDialogPreview() {
    // The preview passes a handler whose callbacks do nothing, so the dialog renders without any
    // real event handling.
    RocketAssociatedBusinessDisclaimerDialog(
        uiHandler =
            object : RocketAssociatedBusinessDisclaimerDialog {
                override fun onDialogDismiss() = Unit

                override fun onAfbaLinkClicked() = Unit
            },
    )
}

// endregion

@Composable
fun RocketAssociatedBusinessDisclaimerDialog(uiHandler: RocketAssociatedBusinessDisclaimerDialog) {
    // The body is built as a composable lambda and handed to BPAlertDialog as its content.
    val body: @Composable () -> Unit = {
        val linkTag = stringResource(id = R.string.tc_tour_confirmation_mortgage_agent_disclaimer_link_afba)
        val linkStyle = bpFontBodySmall().copy(
            color = colorTheme.colorTextAction,
            fontWeight = FontWeight.Bold,
        )
        val scrollable = Modifier.verticalScroll(rememberScrollState())
        Column(modifier = scrollable) {
            // The disclaimer and the dialog message are joined into one annotated string,
            // separated by a blank line.
            val termsText = buildAnnotatedString {
                append(
                    annotatedStringResource(
                        id = R.string.tc_tour_confirmation_mortgage_agent_disclaimer,
                        function = { annotation: Annotation ->
                            // Only annotations marked as links get the link style
                            when {
                                // Only annotations whose value starts with "link:" get linkStyle;
                                // any other annotation returns null and keeps the body style.
                                annotation.value.startsWith("link:") -> linkStyle.toSpanStyle()
                                else -> null
                            }
                        },
                    ),
                )
                append("\n\n")
                append(stringResource(id = R.string.tc_tour_confirmation_mortgage_dialog_message))
            }
            // Taps are routed through linkCallbackMap, whose only key is the text of the AFBA link
            // resource, mapped to onAfbaLinkClicked.
            TextWithLinks(
                annotatedString = termsText,
                bodyStyle = bpFontBodySmall(),
                linkCallbackMap = mapOf(linkTag to uiHandler::onAfbaLinkClicked),
            )
        }
    }

    // Both the outside dismiss request and the OK button call onDialogDismiss, and no dismiss
    // label is given.
    BPAlertDialog(
        onDismissRequest = uiHandler::onDialogDismiss,
        title = stringResource(id = R.string.tc_tour_confirmation_mortgage_dialog_title),
        content = body,
        confirmText = stringResource(id = R.string.ok),
        onConfirmClick = uiHandler::onDialogDismiss,
        dismissText = null,
    )
}
