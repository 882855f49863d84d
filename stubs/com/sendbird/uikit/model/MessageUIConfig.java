// Stand-in for com.sendbird.uikit.model.MessageUIConfig (Sendbird UIKit, not served by any registry).
package com.sendbird.uikit.model;

import androidx.annotation.NonNull;

public class MessageUIConfig {
    private final TextUIConfig mySentAtTextUIConfig = new TextUIConfig();
    private final TextUIConfig otherSentAtTextUIConfig = new TextUIConfig();
    private final TextUIConfig myMessageTextUIConfig = new TextUIConfig();
    private final TextUIConfig otherMessageTextUIConfig = new TextUIConfig();
    private final TextUIConfig otherNicknameTextUIConfig = new TextUIConfig();

    @NonNull
    public TextUIConfig getMySentAtTextUIConfig() {
        return mySentAtTextUIConfig;
    }

    @NonNull
    public TextUIConfig getOtherSentAtTextUIConfig() {
        return otherSentAtTextUIConfig;
    }

    @NonNull
    public TextUIConfig getMyMessageTextUIConfig() {
        return myMessageTextUIConfig;
    }

    @NonNull
    public TextUIConfig getOtherMessageTextUIConfig() {
        return otherMessageTextUIConfig;
    }

    @NonNull
    public TextUIConfig getOtherNicknameTextUIConfig() {
        return otherNicknameTextUIConfig;
    }
}
