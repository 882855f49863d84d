// Stand-in for com.sendbird.uikit.interfaces.OnEmojiReactionLongClickListener (Sendbird UIKit, not served by any registry).
package com.sendbird.uikit.interfaces;

import android.view.View;

import com.sendbird.android.message.BaseMessage;

public interface OnEmojiReactionLongClickListener {
    void onEmojiReactionLongClick(View view, int position, BaseMessage message, String reactionKey);
}
