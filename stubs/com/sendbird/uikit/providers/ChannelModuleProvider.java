// Stand-in for com.sendbird.uikit.providers.ChannelModuleProvider (Sendbird UIKit, not served by any registry).
package com.sendbird.uikit.providers;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.sendbird.uikit.modules.ChannelModule;

public interface ChannelModuleProvider {
    @NonNull
    ChannelModule provide(@NonNull Context context, @NonNull Bundle args);
}
