// Stand-in for com.sendbird.uikit.consts.TypingIndicatorType (Sendbird UIKit, not served by any registry).
package com.sendbird.uikit.consts;

public enum TypingIndicatorType {
    BUBBLE,
}
