// Stand-in for com.sendbird.uikit.modules.ChannelModule (Sendbird UIKit, not served by any registry): the
// parts of the channel screen, header above the message list above the input.
package com.sendbird.uikit.modules;

import android.content.Context;

import androidx.annotation.NonNull;

import com.sendbird.uikit.modules.components.ChannelHeaderComponent;
import com.sendbird.uikit.modules.components.MessageInputComponent;

public class ChannelModule {
    @NonNull
    private ChannelHeaderComponent headerComponent = new ChannelHeaderComponent();
    @NonNull
    private MessageInputComponent inputComponent = new MessageInputComponent();

    public ChannelModule(@NonNull Context context) {
    }

    public void setHeaderComponent(@NonNull ChannelHeaderComponent component) {
        this.headerComponent = component;
    }

    public void setInputComponent(@NonNull MessageInputComponent component) {
        this.inputComponent = component;
    }

    @NonNull
    public ChannelHeaderComponent getHeaderComponent() {
        return headerComponent;
    }

    @NonNull
    public MessageInputComponent getMessageInputComponent() {
        return inputComponent;
    }
}
