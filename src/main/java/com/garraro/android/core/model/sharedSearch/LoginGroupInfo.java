/*
 * Describes one login group: its name and id, the member the data was requested for, the other
 * members, and the outstanding invites.
 */
package com.garraro.android.core.model.sharedSearch;

import com.garraro.android.core.util.Util;

import java.io.Serializable;
import java.util.List;

public class LoginGroupInfo implements Serializable {

    private String groupName;
    private List<LoginGroupMemberInfo> otherGroupMemberInfos;
    private LoginGroupMemberInfo requestedMember;
    private List<LoginGroupInviteInfo> pendingInvites;
    private Long groupId;
    private Boolean sharedSavedSearchesEnabled;

    public String getGroupName() {
        return groupName;
    }

    public LoginGroupMemberInfo getRequestedMember() {
        return requestedMember;
    }

    public Long getGroupId() {
        return groupId;
    }

    /**
     * Both list getters pass the stored list through Util.nullToEmpty instead of returning the
     * field directly, so callers receive that helper's result when a list was never set.
     */
    public List<LoginGroupMemberInfo> getOtherGroupMemberInfos() {
        return Util.nullToEmpty(otherGroupMemberInfos);
    }

    public List<LoginGroupInviteInfo> getPendingInvites() {
        return Util.nullToEmpty(pendingInvites);
    }
}
