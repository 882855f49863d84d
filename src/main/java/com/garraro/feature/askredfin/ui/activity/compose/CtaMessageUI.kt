/*
 * Renders a chat message from another sender as body text with an optional primary call-to-action
 * button. The message-level overload pulls the sender nickname, avatar URL, formatted send time
 * and any suggested replies out of the chat-SDK message. It hands them to OtherSenderMessageBaseUI
 * and passes the string overload as its content slot. That inner overload needs only plain strings
 * and a click callback, so the preview drives it directly inside the theme wrapper.
 */
package com.garraro.feature.askredfin.ui.activity.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.util.DarkModeProvider
import com.sendbird.android.message.BaseMessage
import com.sendbird.uikit.model.MessageListUIParams
import com.sendbird.uikit.utils.DateUtils

@Composable
fun CtaMessageUI(
    message: BaseMessage,
    params: MessageListUIParams,
    ctaText: String,
    onCtaClicked: () -> Unit,
    onSendCustomMessage: (message: String) -> Unit
) {
    val context = LocalContext.current
    val user = message.sender
    // A missing sender falls back to an empty nickname and profile URL rather than null.
    val nickname = user?.nickname ?: ""
    val profileUrl = user?.profileUrl ?: ""
    val formattedTime = DateUtils.formatTime(context, message.createdAt)
    // Suggested replies are only offered when the message explicitly flags them
    val suggestedReplies = (message.extras["should_show_suggested_replies"] as? Boolean)
        ?.takeIf { it }
        ?.run { message.suggestedReplies }
        ?: emptyList()
    // The extras flag must be a Boolean true for replies to be shown: a missing key, a String
    // "true" or a false value each give an empty list.
    OtherSenderMessageBaseUI(
        nickname,
        profileUrl,
        formattedTime,
        params,
        suggestedReplies,
        onSendCustomMessage,
        content = {
            CtaMessageUI(
                message = message.message,
                ctaText = ctaText,
                onCtaClicked = onCtaClicked
            )
        }
    )
}

@Composable
fun CtaMessageUI(message: String, ctaText: String, onCtaClicked: () -> Unit = {}) {
    val context = LocalContext.current
    // Dark mode is read through ThemeManager with the current context. In dark mode only the text
    // color of the base body style is swapped for the static light color.
    val isDarkMode = ThemeManager(context).isDarkTheme()
    Column(modifier = Modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier
                .padding(horizontal = spacingSmall)
        ) {
            Text(
                message,
                modifier = Modifier.padding(vertical = spacingXSmall),
                style = if (isDarkMode) {
                    bpFontBodyBase().copy(color = colorTheme.colorTextStaticLight)
                } else {
                    bpFontBodyBase()
                }
            )
            // A blank ctaText, such as "" or "  ", drops the button entirely, so only the message
            // text is shown.
            if (ctaText.isNotBlank()) {
                BPPrimaryButton(
                    ctaText,
                    onClick = onCtaClicked,
                    modifier = Modifier
                        .padding(bottom = spacingSmall)
                        .fillMaxWidth()
                )
            }
        }
    }
}

@Preview()
@Composable
private fun RequestShowingMessageUIPreview(
    @PreviewParameter(DarkModeProvider::class) isDarkTheme: Boolean
) {
    // Each Boolean from DarkModeProvider gives one preview, and the CTA click keeps its no-op
    // default.
    BPRedfinTheme(isDarkTheme) {
        CtaMessageUI(
            message = "Here are the homes that match what you’re looking for",
            ctaText = "Request A Showing"
        )
    }
}
