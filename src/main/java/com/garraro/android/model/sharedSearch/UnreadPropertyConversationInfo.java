/*
 * Serializable holder of login group ids with unread property conversations; the getter never
 * returns null, giving a fresh empty set when unset.
 */
package com.garraro.android.model.sharedSearch;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class UnreadPropertyConversationInfo implements Serializable {
    private Set<Long> unreadLoginGroupIds;

    public Set<Long> getUnreadLoginGroupIds() {
        return this.unreadLoginGroupIds != null ? this.unreadLoginGroupIds : new HashSet<>();
    }

    public void setUnreadLoginGroupIds(Set<Long> unreadLoginGroupIds) {
        this.unreadLoginGroupIds = unreadLoginGroupIds;
    }
}
