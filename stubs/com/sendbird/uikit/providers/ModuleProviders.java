// Stand-in for com.sendbird.uikit.providers.ModuleProviders (Sendbird UIKit, not served by any registry).
package com.sendbird.uikit.providers;

import androidx.annotation.NonNull;

/**
 * Holds only the channel module provider; UIKit's ModuleProviders has one for each screen.
 */
public class ModuleProviders {
    @NonNull
    private static ChannelModuleProvider channel = (context, args) -> new com.sendbird.uikit.modules.ChannelModule(context);

    public static void setChannel(@NonNull ChannelModuleProvider provider) {
        channel = provider;
    }

    @NonNull
    public static ChannelModuleProvider getChannel() {
        return channel;
    }
}
