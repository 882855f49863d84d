// Stand-in for com.sendbird.uikit.consts.MessageGroupType (Sendbird UIKit, not served by any registry).
package com.sendbird.uikit.consts;

public enum MessageGroupType {
    GROUPING_TYPE_SINGLE,
    GROUPING_TYPE_HEAD,
    GROUPING_TYPE_TAIL,
}
