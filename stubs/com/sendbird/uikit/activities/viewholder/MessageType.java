// Stand-in for com.sendbird.uikit.activities.viewholder.MessageType (Sendbird UIKit, not served by any registry).
package com.sendbird.uikit.activities.viewholder;

public enum MessageType {
    VIEW_TYPE_USER_MESSAGE_ME(0),
    VIEW_TYPE_USER_MESSAGE_OTHER(1),
    VIEW_TYPE_TIME_LINE(2);

    private final int value;

    MessageType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
