// Stand-in for com.sendbird.uikit.adapter.SendbirdUIKitAdapter (Sendbird UIKit, not served by any registry).
package com.sendbird.uikit.adapter;

import androidx.annotation.NonNull;

import com.sendbird.android.handler.InitResultHandler;
import com.sendbird.uikit.interfaces.UserInfo;

public interface SendbirdUIKitAdapter {
    @NonNull
    String getAppId();

    String getAccessToken();

    @NonNull
    UserInfo getUserInfo();

    @NonNull
    InitResultHandler getInitResultHandler();
}
