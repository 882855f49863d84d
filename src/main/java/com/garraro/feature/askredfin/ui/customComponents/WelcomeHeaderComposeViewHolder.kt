/*
 * Renders a chat message as a themed Compose welcome header inside the Sendbird group-channel
 * message list. On each bind, the holder's ComposeView gets the welcome UI, which is fed the
 * message text. Reactions are not drawn. The whole view is exposed as one clickable view under the
 * key "Chat".
 */
package com.garraro.feature.askredfin.ui.customComponents

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.feature.askredfin.ui.activity.compose.WelcomeHeaderMessageUI
import com.garraro.feature.askredfin.ui.viewModel.AskRedfinChatUiHandler
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.Reaction
import com.sendbird.uikit.activities.viewholder.GroupChannelMessageViewHolder
import com.sendbird.uikit.interfaces.OnItemClickListener
import com.sendbird.uikit.interfaces.OnItemLongClickListener
import com.sendbird.uikit.model.MessageListUIParams

internal class WelcomeHeaderComposeViewHolder(
	private val composeView: ComposeView,
	private val uiHandler: AskRedfinChatUiHandler
) :
	GroupChannelMessageViewHolder(composeView) {

	init {
		// Each holder gets a freshly generated id, so holders created for the same list do not
		// share one view id.
		composeView.id = View.generateViewId()
	}

	override fun bind(
		channel: BaseChannel,
		message: BaseMessage,
		params: MessageListUIParams
	) {

		// This block runs on every bind, so a recycled holder replaces its earlier content with
		// the new message's text.
		composeView.run {
			// Dispose of the Composition when the view's LifecycleOwner
			// is destroyed
			setViewCompositionStrategy(
				ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
			)
			setContent {
				BPRedfinTheme {
					WelcomeHeaderMessageUI(
						welcomeMessage = message.message,
					)
				}
			}
		}
	}

	/**
	 * The welcome header shows no reactions, so the reaction list and every listener passed in are
	 * ignored.
	 */
	override fun setEmojiReaction(
		reactionList: List<Reaction>,
		emojiReactionClickListener: OnItemClickListener<String?>?,
		emojiReactionLongClickListener: OnItemLongClickListener<String?>?,
		moreButtonClickListener: View.OnClickListener?
	) {
		// Intentionally left empty
	}

	override fun getClickableViewMap(): Map<String, View> {
		// The single entry maps "Chat" to the whole Compose view, so the header has no smaller
		// clickable regions.
		return mapOf("Chat" to composeView)
	}
}
