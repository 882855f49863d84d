/*
 * Renders a chat message from someone other than the user. The first overload pulls the sender
 * name, avatar URL, text, formatted time and any flagged suggested replies out of a Sendbird
 * BaseMessage. It then passes them as plain values to the second overload. That overload puts the
 * text inside OtherSenderMessageBaseUI and sends suggested-reply taps to the handler as custom
 * messages.
 */
package com.garraro.feature.askredfin.ui.activity.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.util.DarkModeProvider
import com.garraro.feature.askredfin.ui.viewModel.AskRedfinChatUiHandler
import com.sendbird.android.message.BaseMessage
import com.sendbird.uikit.model.MessageListUIParams
import com.sendbird.uikit.utils.DateUtils

@Composable
fun OtherSenderMessageUI(
    message: BaseMessage,
    params: MessageListUIParams?,
    uiHandler: AskRedfinChatUiHandler,
) {
    val context = LocalContext.current
    // A missing sender gives empty strings rather than null, so the plain-value overload gets
    // non-null name and URL text.
    val nickname = message.sender?.nickname.orEmpty()
    val profileUrl = message.sender?.profileUrl.orEmpty()
    val messageText = message.message
    val timestamp = DateUtils.formatTime(context, message.createdAt)
    // Suggested replies are shown only when the message's extras flag them as visible
    val suggestedReplies = if (message.extras["should_show_suggested_replies"] == true) {
        message.suggestedReplies
    } else {
        // Any other extras value hides the replies, including a missing key or a non-Boolean
        // value.
        emptyList()
    }
    // Passing the handler's method reference means a tapped suggestion is sent as a new custom
    // message through the handler.
    OtherSenderMessageUI(
        nickname,
        profileUrl,
        messageText,
        timestamp,
        suggestedReplies,
        uiHandler::onSendCustomMessage,
        params
    )
}

/**
 * Takes only display-ready values, which lets the preview call it without a Sendbird message or a
 * handler.
 */
@Composable
fun OtherSenderMessageUI(
    senderName: String,
    profileUrl: String,
    message: String,
    timestamp: String,
    suggestedReplies: List<String> = emptyList(),
    onSendCustomMessage: (String) -> (Unit) = {},
    params: MessageListUIParams?,
) {
    OtherSenderMessageBaseUI(
        senderName,
        profileUrl,
        timestamp,
        params,
        suggestedReplies = suggestedReplies,
        onSuggestedReplyClick = onSendCustomMessage
    ) {
        // The message body is passed as the content slot of the base layout and padded inside it.
        Text(
            text = message,
            modifier = Modifier.padding(horizontal = spacingSmall, vertical = spacingXSmall),
            style = bpFontBodyBase()
        )
    }
}

@Preview
@Composable
private fun OtherSenderMessageUIPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean,
) {
    BPRedfinTheme(darkMode) {
        OtherSenderMessageUI(
            senderName = "Bob",
            profileUrl = "",
            message = "Hey! What did you want to talk about?",
            timestamp = "12:04",
            suggestedReplies = listOf("Something Else", "Idk what", "So I was thinking..."),
            params = remember {
                MessageListUIParams()
            }
        )
    }
}
