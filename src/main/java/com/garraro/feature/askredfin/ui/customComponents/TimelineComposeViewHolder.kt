/*
 * Draws a Sendbird timeline (date separator) row with Compose. Each bind formats the message's
 * creation time with Sendbird's DateUtils and shows it through the themed TimelineUI. Its
 * clickable map is empty and it does not handle reactions.
 */
package com.garraro.feature.askredfin.ui.customComponents

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.feature.askredfin.ui.activity.compose.TimelineUI
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.Reaction
import com.sendbird.uikit.activities.viewholder.GroupChannelMessageViewHolder
import com.sendbird.uikit.interfaces.OnItemClickListener
import com.sendbird.uikit.interfaces.OnItemLongClickListener
import com.sendbird.uikit.model.MessageListUIParams
import com.sendbird.uikit.utils.DateUtils

/**
 * Renders SB Timeline Message.
 */
class TimelineComposeViewHolder(private val composeView: ComposeView) :
    GroupChannelMessageViewHolder(composeView) {
    init {
        // This gives each holder's ComposeView its own runtime view id, since none comes from a
        // layout.
        composeView.id = View.generateViewId()
    }

    /**
     * Builds reusable Timeline Composable and sets it to
     * this view holder's composable container.
     */
    override fun bind(
        channel: BaseChannel,
        message: BaseMessage,
        params: MessageListUIParams
    ) {
        composeView.apply {
            // Tying disposal to the view tree lifecycle keeps the composition alive while the row
            // is detached and reattached during recycling, and releases it only when the hosting
            // lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BPRedfinTheme {
                    // The date is formatted inside the composition from createdAt; the channel and
                    // params arguments are not used.
                    val time = DateUtils.formatTimelineMessage(message.createdAt)
                    TimelineUI(time)
                }
            }
        }
    }

    /**
     * An empty map means no sub-views are registered for item click handling.
     */
    override fun getClickableViewMap() = mapOf<String, View>()

    override fun setEmojiReaction(
        reactionList: List<Reaction>,
        emojiReactionClickListener: OnItemClickListener<String>?,
        emojiReactionLongClickListener: OnItemLongClickListener<String>?,
        moreButtonClickListener: View.OnClickListener?
    ) {
        /* Not Implemented */
    }
}
