// Stand-in for com.sendbird.uikit.activities.viewholder.GroupChannelMessageViewHolder (Sendbird UIKit, not served by any registry).
package com.sendbird.uikit.activities.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.sendbird.android.message.Reaction;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.interfaces.OnItemLongClickListener;

import java.util.List;

public abstract class GroupChannelMessageViewHolder extends MessageViewHolder {
    public GroupChannelMessageViewHolder(@NonNull View view) {
        super(view);
    }

    /** Shows the reactions of the message; the in-memory chat has none. */
    public abstract void setEmojiReaction(List<Reaction> reactionList,
                                          OnItemClickListener<String> emojiReactionClickListener,
                                          OnItemLongClickListener<String> emojiReactionLongClickListener,
                                          View.OnClickListener moreButtonClickListener);
}
