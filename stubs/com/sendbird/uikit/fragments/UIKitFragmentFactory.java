// Stand-in for com.sendbird.uikit.fragments.UIKitFragmentFactory (Sendbird UIKit, not served by any registry).
package com.sendbird.uikit.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.sendbird.uikit.providers.FragmentProviders;

public class UIKitFragmentFactory {
    /** The channel screen, from the fragment provider that was set. */
    @NonNull
    public Fragment newChannelFragment(@NonNull String channelUrl, @NonNull Bundle args) {
        return FragmentProviders.getChannel().provide(channelUrl, args);
    }
}
