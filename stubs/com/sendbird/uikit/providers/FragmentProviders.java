// Stand-in for com.sendbird.uikit.providers.FragmentProviders (Sendbird UIKit, not served by any registry).
package com.sendbird.uikit.providers;

import androidx.annotation.NonNull;

import com.sendbird.uikit.fragments.ChannelFragment;

/**
 * Holds only the channel provider; UIKit's FragmentProviders has one for each screen.
 */
public class FragmentProviders {
    @NonNull
    private static ChannelFragmentProvider channel =
            (channelUrl, args) -> new ChannelFragment.Builder(channelUrl).withArguments(args).build();

    public static void setChannel(@NonNull ChannelFragmentProvider provider) {
        channel = provider;
    }

    @NonNull
    public static ChannelFragmentProvider getChannel() {
        return channel;
    }
}
