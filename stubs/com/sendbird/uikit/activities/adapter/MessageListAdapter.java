// Stand-in for com.sendbird.uikit.activities.adapter.MessageListAdapter (Sendbird UIKit, not served by any
// registry): the rows of the channel screen, one per message, with a plain text row by default.
package com.sendbird.uikit.activities.adapter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.message.AdminMessage;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.message.Reaction;
import com.sendbird.android.user.User;
import com.sendbird.uikit.activities.viewholder.GroupChannelMessageViewHolder;
import com.sendbird.uikit.activities.viewholder.MessageType;
import com.sendbird.uikit.activities.viewholder.MessageViewHolder;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.interfaces.OnItemLongClickListener;
import com.sendbird.uikit.model.MessageListUIParams;
import com.sendbird.uikit.model.MessageUIConfig;
import com.sendbird.uikit.utils.DateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MessageListAdapter extends RecyclerView.Adapter<MessageViewHolder> {
    @Nullable
    private GroupChannel channel;
    @NonNull
    private final MessageListUIParams params;
    @NonNull
    private List<BaseMessage> messages = Collections.emptyList();
    @NonNull
    private MessageUIConfig messageUIConfig = new MessageUIConfig();
    @Nullable
    private OnItemLongClickListener<BaseMessage> onMessageLongClickListener;

    public MessageListAdapter(@Nullable GroupChannel channel, @NonNull MessageListUIParams params) {
        this.channel = channel;
        this.params = params;
    }

    @NonNull
    public MessageUIConfig getMessageUIConfig() {
        return messageUIConfig;
    }

    public void setMessageUIConfig(@NonNull MessageUIConfig messageUIConfig) {
        this.messageUIConfig = messageUIConfig;
    }

    /** Set by the channel screen: what a long press on a row does. */
    public void setOnMessageLongClickListener(@Nullable OnItemLongClickListener<BaseMessage> listener) {
        this.onMessageLongClickListener = listener;
    }

    /** Shows [messages] (oldest first) of [channel]. */
    public void setItems(@NonNull GroupChannel channel, @NonNull List<BaseMessage> messages) {
        this.channel = channel;
        this.messages = new ArrayList<>(messages);
        notifyDataSetChanged();
    }

    @NonNull
    public BaseMessage getItem(int position) {
        return messages.get(position);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        BaseMessage message = getItem(position);
        // Only three view types exist in this stub, so an admin message becomes a centred timeline
        // row showing its date; UIKit gives admin messages their own view type.
        if (message instanceof AdminMessage) {
            return MessageType.VIEW_TYPE_TIME_LINE.getValue();
        }
        User me = SendbirdChat.getCurrentUser();
        User sender = message.getSender();
        if (me != null && sender != null && me.getUserId().equals(sender.getUserId())) {
            return MessageType.VIEW_TYPE_USER_MESSAGE_ME.getValue();
        }
        return MessageType.VIEW_TYPE_USER_MESSAGE_OTHER.getValue();
    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = (int) (8 * parent.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        if (viewType == MessageType.VIEW_TYPE_USER_MESSAGE_ME.getValue()) {
            textView.setGravity(Gravity.END);
        } else if (viewType == MessageType.VIEW_TYPE_TIME_LINE.getValue()) {
            textView.setGravity(Gravity.CENTER_HORIZONTAL);
        }
        return new TextMessageViewHolder(textView, viewType, messageUIConfig);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageViewHolder holder, int position) {
        BaseMessage message = getItem(position);
        if (channel != null) {
            // Every row gets the same group type from the params, whereas UIKit works out each
            // message's grouping from the messages next to it.
            holder.bind(channel, message, new MessageListUIParams.Builder()
                    .setMessageGroupType(params.getMessageGroupType())
                    .build());
        }
        holder.itemView.setOnLongClickListener(v -> {
            if (onMessageLongClickListener == null) return false;
            onMessageLongClickListener.onItemLongClick(v, holder.getBindingAdapterPosition(), message);
            return true;
        });
    }

    /** The default row: the sender and the text, or the date for a timeline row. */
    private static class TextMessageViewHolder extends GroupChannelMessageViewHolder {
        private final TextView textView;
        private final int viewType;
        private final MessageUIConfig config;

        TextMessageViewHolder(@NonNull TextView textView, int viewType, @NonNull MessageUIConfig config) {
            super(textView);
            this.textView = textView;
            this.viewType = viewType;
            this.config = config;
        }

        @Override
        public void bind(@NonNull com.sendbird.android.channel.BaseChannel channel, @NonNull BaseMessage message, @NonNull MessageListUIParams params) {
            if (viewType == MessageType.VIEW_TYPE_TIME_LINE.getValue()) {
                textView.setText(DateUtils.formatTimelineMessage(message.getCreatedAt()));
                return;
            }
            String time = DateUtils.formatTime(textView.getContext(), message.getCreatedAt());
            if (viewType == MessageType.VIEW_TYPE_USER_MESSAGE_ME.getValue()) {
                config.getMyMessageTextUIConfig().applyTo(textView);
                textView.setText(message.getMessage() + "\n" + time);
            } else {
                config.getOtherMessageTextUIConfig().applyTo(textView);
                User sender = message.getSender();
                String name = sender == null ? "" : sender.getNickname().isEmpty() ? sender.getUserId() : sender.getNickname();
                textView.setText(name + "\n" + message.getMessage() + "\n" + time);
            }
        }

        @NonNull
        @Override
        public Map<String, View> getClickableViewMap() {
            return Collections.singletonMap("Chat", textView);
        }

        /**
         * The body is empty, so rows never show reactions, unlike UIKit, which draws the reaction
         * list under the message.
         */
        @Override
        public void setEmojiReaction(List<Reaction> reactionList, OnItemClickListener<String> emojiReactionClickListener,
                                     OnItemLongClickListener<String> emojiReactionLongClickListener,
                                     View.OnClickListener moreButtonClickListener) {
        }
    }
}
