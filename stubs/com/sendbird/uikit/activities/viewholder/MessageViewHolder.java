// Stand-in for com.sendbird.uikit.activities.viewholder.MessageViewHolder (Sendbird UIKit, not served by any registry).
package com.sendbird.uikit.activities.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.uikit.model.MessageListUIParams;

import java.util.Map;

public abstract class MessageViewHolder extends RecyclerView.ViewHolder {
    public MessageViewHolder(@NonNull View view) {
        super(view);
    }

    /** Shows [message]; the list adapter calls it for each row. */
    public void bind(@NonNull BaseChannel channel, @NonNull BaseMessage message, @NonNull MessageListUIParams params) {
    }

    /** The views of the row that react to clicks, by name. */
    @NonNull
    public abstract Map<String, View> getClickableViewMap();
}
