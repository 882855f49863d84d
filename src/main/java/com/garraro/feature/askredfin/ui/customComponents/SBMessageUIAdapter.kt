/*
 * Decides which view holder draws each chat message in a Sendbird message list. getItemViewType
 * reads the message's custom type string. It keeps Sendbird's own view type for default, legal
 * consent, customer question and search result messages, and uses the enum's id for every other
 * custom type. onCreateViewHolder then turns the stock user, other-sender and timeline types, and
 * those custom ids, into Compose-backed holders. Any other type goes to the base adapter. All
 * holders except the own-message and timeline ones get the view model as their action handler.
 */
package com.garraro.feature.askredfin.ui.customComponents

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.garraro.android.logging.Logger
import com.garraro.feature.askredfin.data.model.CustomMessageType
import com.garraro.feature.askredfin.ui.viewModel.AskRedfinChatUiHandler
import com.garraro.feature.askredfin.ui.viewModel.AskRedfinChatViewModel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.uikit.activities.adapter.MessageListAdapter
import com.sendbird.uikit.activities.viewholder.MessageType
import com.sendbird.uikit.activities.viewholder.MessageViewHolder
import com.sendbird.uikit.model.MessageListUIParams

/**
 * uiParams is handed on unchanged to the base adapter along with the channel, which may be null.
 */
class SBMessageUIAdapter(
    channel: GroupChannel?,
    private val uiParams: MessageListUIParams,
    private val viewModel: AskRedfinChatViewModel
) : MessageListAdapter(channel, uiParams) {

    /**
     * Each viewType reaching here was produced by getItemViewType below, so its branches must
     * match the ids that method can return.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        return when (viewType) {
            MessageType.VIEW_TYPE_USER_MESSAGE_ME.value -> {
                MyMessageComposeViewHolder(ComposeView(parent.context))
            }

            // Replies from the other party get the view model so their content can forward user
            // actions to it.
            MessageType.VIEW_TYPE_USER_MESSAGE_OTHER.value -> {
                OtherSenderMessageComposeViewHolder(
                    ComposeView(parent.context),
                    viewModel as AskRedfinChatUiHandler
                )
            }

            MessageType.VIEW_TYPE_TIME_LINE.value -> {
                TimelineComposeViewHolder(ComposeView(parent.context))
            }

            // The custom branches match the enum ids returned by getItemViewType for messages
            // whose customType names those headers or message kinds.
            CustomMessageType.WELCOME_HEADER.id -> {
                WelcomeHeaderComposeViewHolder(
                    ComposeView(parent.context),
                    viewModel as AskRedfinChatUiHandler
                )
            }

            CustomMessageType.DISCLAIMER_HEADER.id -> {
                DisclaimerHeaderComposeViewHolder(
                    ComposeView(parent.context),
                    viewModel as AskRedfinChatUiHandler
                )
            }

            CustomMessageType.CTA_MESSAGE.id -> {
                CtaComposeViewHolder(
                    ComposeView(parent.context),
                    viewModel as AskRedfinChatUiHandler
                )
            }

            CustomMessageType.PROPERTY_INFO_MESSAGE.id -> {
                PropertyInfoComposeViewHolder(
                    ComposeView(parent.context),
                    viewModel as AskRedfinChatUiHandler
                )
            }

            CustomMessageType.CONTACT_INFO_MESSAGE.id -> {
                ContactInfoComposeViewHolder(
                    ComposeView(parent.context),
                    viewModel as AskRedfinChatUiHandler
                )
            }

            else -> {
                // This covers Sendbird types not handled above, such as file or admin messages, so
                // they keep the library's default holders.
                super.onCreateViewHolder(parent, viewType)
            }
        }
    }

    /**
     * This runs for each position the list asks about and writes a debug log line each time.
     */
    override fun getItemViewType(position: Int): Int {
        val message: BaseMessage = getItem(position)
        // The raw customType string on the Sendbird message is mapped to the app's enum.
        val customMessageType = CustomMessageType.getEnum(message.customType)
        Logger.d(LOG_TAG, "Message found with custom type: $customMessageType")
        return when (customMessageType) {
            // These four custom types reuse Sendbird's own view type, so they are drawn like
            // ordinary messages, for example as a sent or received text bubble.
            CustomMessageType.DEFAULT_MESSAGE,
            CustomMessageType.LEGAL_CONSENT_MESSAGE,
            CustomMessageType.CUSTOMER_QUESTION,
            CustomMessageType.SEARCH_RESULT_MESSAGE -> {
                super.getItemViewType(position)
            }

            else -> {
                // Here the enum's id becomes the view type, and onCreateViewHolder matches on it.
                customMessageType.id
            }
        }
    }

    companion object {
        private const val LOG_TAG = "SBMessageUIAdapter"
    }
}
