/*
 * Shows the property-info message in a chat channel. Each bind passes the message, its list params
 * and uiHandler to PropertyInfoMessageUI inside BPRedfinTheme. The holder keeps one ComposeView
 * and replaces its content on every bind, so a recycled holder never shows an earlier property.
 */
package com.garraro.feature.askredfin.ui.customComponents

import android.view.View
import androidx.compose.ui.platform.ComposeView
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.feature.askredfin.ui.activity.compose.PropertyInfoMessageUI
import com.garraro.feature.askredfin.ui.viewModel.AskRedfinChatUiHandler
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.Reaction
import com.sendbird.uikit.activities.viewholder.GroupChannelMessageViewHolder
import com.sendbird.uikit.interfaces.OnItemClickListener
import com.sendbird.uikit.interfaces.OnItemLongClickListener
import com.sendbird.uikit.model.MessageListUIParams

/**
 * Renders the property-info message with Compose inside the channel's message list; taps go to uiHandler.
 */
internal class PropertyInfoComposeViewHolder(
    private val composeView: ComposeView,
    private val uiHandler: AskRedfinChatUiHandler
) : GroupChannelMessageViewHolder(composeView) {

    override fun bind(channel: BaseChannel, message: BaseMessage, params: MessageListUIParams) {
        super.bind(channel, message, params)
        composeView.setContent {
            BPRedfinTheme {
                PropertyInfoMessageUI(message = message, params = params, uiHandler = uiHandler)
            }
        }
    }

    /**
     * Kept empty, so no reactions are drawn on the property card and the listeners given here are
     * not used.
     */
    override fun setEmojiReaction(
        reactionList: MutableList<Reaction>,
        emojiReactionClickListener: OnItemClickListener<String>?,
        emojiReactionLongClickListener: OnItemLongClickListener<String>?,
        moreButtonClickListener: View.OnClickListener?
    ) {
        // Not using emojis
    }

    /**
     * A single clickable entry, the whole ComposeView under the key "Chat", covers the entire card
     * for taps.
     */
    override fun getClickableViewMap(): Map<String, View> {
        return mapOf("Chat" to composeView)
    }
}
