/*
 * Renders a chat message carrying a call-to-action as a themed Compose bubble inside the Sendbird
 * message list. bind reads the CTA title and link from the message's extended payload, then hands
 * them to CtaMessageUI. Tapping the CTA sends the link to the shared uiHandler, and custom
 * messages from the bubble go to the same handler.
 */
package com.garraro.feature.askredfin.ui.customComponents

import android.view.View
import androidx.compose.ui.platform.ComposeView
import com.google.gson.JsonParser
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.feature.askredfin.ui.activity.compose.CtaMessageUI
import com.garraro.feature.askredfin.ui.viewModel.AskRedfinChatUiHandler
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.Reaction
import com.sendbird.uikit.activities.viewholder.GroupChannelMessageViewHolder
import com.sendbird.uikit.interfaces.OnItemClickListener
import com.sendbird.uikit.interfaces.OnItemLongClickListener
import com.sendbird.uikit.model.MessageListUIParams

/**
 * Wraps one ComposeView that is reused across binds and whose content is replaced on each bind.
 */
class CtaComposeViewHolder(private val composeView: ComposeView, private val uiHandler: AskRedfinChatUiHandler) :
    GroupChannelMessageViewHolder(composeView) {

    override fun bind(channel: BaseChannel, message: BaseMessage, params: MessageListUIParams) {
        super.bind(channel, message, params)
        // The CTA data is a JSON string stored under the "custom_view" key, and it falls back to
        // an empty string when the key is absent.
        val jsonString: String = message.extendedMessagePayload[CUSTOM_VIEW] ?: ""

        // Expects a JSON object whose cta_action_title and cta_action_link are strings; for
        // {"cta_action_title":"Tour","cta_action_link":"x"}, ctaTitle is "Tour" and ctaLink is
        // "x".
        val ctaTitle = JsonParser.parseString(jsonString).asJsonObject.get(ACTION_TITLE).asString
        val ctaLink = JsonParser.parseString(jsonString).asJsonObject.get(ACTION_LINK).asString

        // The click lambda captures this bind's ctaLink, so a recycled holder opens the link of
        // the message it currently shows.
        composeView.setContent {
            BPRedfinTheme {
                CtaMessageUI(
                    message = message,
                    params = params,
                    ctaText = ctaTitle,
                    onCtaClicked = {
                        uiHandler.onCtaClicked(ctaLink)
                    },
                    onSendCustomMessage = uiHandler::onSendCustomMessage
                )
            }
        }
    }

    override fun setEmojiReaction(
        reactionList: MutableList<Reaction>,
        emojiReactionClickListener: OnItemClickListener<String>?,
        emojiReactionLongClickListener: OnItemLongClickListener<String>?,
        moreButtonClickListener: View.OnClickListener?
    ) {
        //Not using Emojis
    }

    /**
     * The whole ComposeView is the only clickable region, registered under the key "Chat".
     */
    override fun getClickableViewMap(): Map<String, View> {
        return mapOf("Chat" to composeView)
    }


    companion object {
        private const val CUSTOM_VIEW = "custom_view"
        private const val BACKGROUND_COLOR = "cta_background_color"
        private const val ACTION_TITLE = "cta_action_title"
        private const val ACTION_LINK = "cta_action_link"
    }
}
