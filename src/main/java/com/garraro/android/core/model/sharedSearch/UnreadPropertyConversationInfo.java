/*
 * Serializable holder for ids of login groups with unread property conversations; while the field
 * is null, the getter returns a new empty set and leaves the field null.
 */
package com.garraro.android.core.model.sharedSearch;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class UnreadPropertyConversationInfo implements Serializable {


    private Set<Long> unreadLoginGroupIds;

    public UnreadPropertyConversationInfo() {

    }

    public Set<Long> getUnreadLoginGroupIds() {
        return unreadLoginGroupIds == null ? new HashSet<>() : unreadLoginGroupIds;
    }

    public void setUnreadLoginGroupIds(Set<Long> unreadLoginGroupIds) {
        this.unreadLoginGroupIds = unreadLoginGroupIds;
    }
}
