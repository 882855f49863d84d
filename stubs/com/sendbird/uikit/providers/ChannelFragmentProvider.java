// Stand-in for com.sendbird.uikit.providers.ChannelFragmentProvider (Sendbird UIKit, not served by any registry).
package com.sendbird.uikit.providers;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.sendbird.uikit.fragments.ChannelFragment;

public interface ChannelFragmentProvider {
    @NonNull
    ChannelFragment provide(@NonNull String channelUrl, @NonNull Bundle args);
}
