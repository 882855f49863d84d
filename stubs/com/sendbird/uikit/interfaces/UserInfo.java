// Stand-in for com.sendbird.uikit.interfaces.UserInfo (Sendbird UIKit, not served by any registry).
package com.sendbird.uikit.interfaces;

public interface UserInfo {
    String getUserId();

    String getNickname();

    String getProfileUrl();
}
