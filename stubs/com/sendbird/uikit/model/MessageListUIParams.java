// Stand-in for com.sendbird.uikit.model.MessageListUIParams (Sendbird UIKit, not served by any registry).
package com.sendbird.uikit.model;

import androidx.annotation.NonNull;

import com.sendbird.uikit.consts.MessageGroupType;

public class MessageListUIParams {
    private MessageGroupType messageGroupType = MessageGroupType.GROUPING_TYPE_SINGLE;
    /**
     * The builder sets this, but this stub has no getter for it, unlike UIKit's class, which
     * exposes it.
     */
    private boolean useMessageGroupUI = true;

    public MessageListUIParams() {
    }

    @NonNull
    public MessageGroupType getMessageGroupType() {
        return messageGroupType;
    }

    public static class Builder {
        private final MessageListUIParams params = new MessageListUIParams();

        @NonNull
        public Builder setMessageGroupType(@NonNull MessageGroupType messageGroupType) {
            params.messageGroupType = messageGroupType;
            return this;
        }

        @NonNull
        public Builder setUseMessageGroupUI(boolean useMessageGroupUI) {
            params.useMessageGroupUI = useMessageGroupUI;
            return this;
        }

        @NonNull
        public MessageListUIParams build() {
            MessageListUIParams built = new MessageListUIParams();
            built.messageGroupType = params.messageGroupType;
            built.useMessageGroupUI = params.useMessageGroupUI;
            return built;
        }
    }
}
