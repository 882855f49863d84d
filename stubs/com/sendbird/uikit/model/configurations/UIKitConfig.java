// Stand-in for com.sendbird.uikit.model.configurations.UIKitConfig (Sendbird UIKit, not served by any registry).
package com.sendbird.uikit.model.configurations;

import androidx.annotation.NonNull;

public class UIKitConfig {
    private static final ChannelConfig groupChannelConfig = new ChannelConfig();

    @NonNull
    public static ChannelConfig getGroupChannelConfig() {
        return groupChannelConfig;
    }
}
