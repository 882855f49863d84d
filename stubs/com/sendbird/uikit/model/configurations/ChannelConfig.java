// Stand-in for com.sendbird.uikit.model.configurations.ChannelConfig (Sendbird UIKit, not served by any
// registry). The settings are kept; the stand-in channel screen has no typing indicator or suggested replies.
package com.sendbird.uikit.model.configurations;

import androidx.annotation.NonNull;

import com.sendbird.uikit.consts.TypingIndicatorType;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ChannelConfig {
    private boolean enableTypingIndicator;
    private boolean enableSuggestedReplies;
    private Set<TypingIndicatorType> typingIndicatorTypes = Collections.emptySet();

    public void setEnableTypingIndicator(boolean enableTypingIndicator) {
        this.enableTypingIndicator = enableTypingIndicator;
    }

    public void setTypingIndicatorTypes(@NonNull Set<TypingIndicatorType> typingIndicatorTypes) {
        this.typingIndicatorTypes = new HashSet<>(typingIndicatorTypes);
    }

    public void setEnableSuggestedReplies(boolean enableSuggestedReplies) {
        this.enableSuggestedReplies = enableSuggestedReplies;
    }
}
