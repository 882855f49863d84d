/*
 * Shows a message sent by the current user as a Compose bubble with its text and formatted send
 * time. Each bind replaces the ComposeView's content, and the composition is tied to the view
 * tree's lifecycle rather than to window attachment.
 */
package com.garraro.feature.askredfin.ui.customComponents

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.feature.askredfin.ui.activity.compose.MyMessageUI
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.Reaction
import com.sendbird.uikit.activities.viewholder.GroupChannelMessageViewHolder
import com.sendbird.uikit.interfaces.OnItemClickListener
import com.sendbird.uikit.interfaces.OnItemLongClickListener
import com.sendbird.uikit.model.MessageListUIParams
import com.sendbird.uikit.utils.DateUtils

class MyMessageComposeViewHolder(
    private val composeView: ComposeView
) : GroupChannelMessageViewHolder(composeView) {

    /**
     * Gives every holder instance its own runtime-generated view id.
     */
    init {
        composeView.id = View.generateViewId()
    }

    /**
     * Unlike the CTA holder, this does not call super.bind, so only the Compose content is
     * refreshed.
     */
    override fun bind(channel: BaseChannel, message: BaseMessage, params: MessageListUIParams) {
        composeView.apply {
            // The composition is disposed only when the view tree's lifecycle owner is destroyed,
            // so it survives detach from the window while the list recycles rows.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BPRedfinTheme {
                    val resolvedMessageText = message.message
                    // createdAt is the message's creation time, formatted with the ComposeView's
                    // context.
                    val resolvedTime = DateUtils.formatTime(context, message.createdAt)

                    MyMessageUI(
                        message = resolvedMessageText,
                        timestamp = resolvedTime,
                        params = params
                    )
                }
            }
        }
    }

    override fun setEmojiReaction(
        reactionList: MutableList<Reaction>,
        emojiReactionClickListener: OnItemClickListener<String>?,
        emojiReactionLongClickListener: OnItemLongClickListener<String>?,
        moreButtonClickListener: View.OnClickListener?
    ) {
        // Emoji reactions are not supported in this compose-based view holder
    }

    /**
     * As in the CTA holder, the whole bubble is the single clickable view, under the key "Chat".
     */
    override fun getClickableViewMap(): Map<String, View> {
        return mapOf("Chat" to composeView)
    }
}
