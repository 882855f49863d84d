/*
 * Serializable description of one login group: its id and name, the requested member, the other
 * members, the pending invites and a shared saved searches flag.
 */
package com.garraro.android.model.sharedSearch;

import com.garraro.android.util.Util;

import java.io.Serializable;
import java.util.List;

public class LoginGroupInfo implements Serializable {
    private Long groupId;
    private String groupName;
    private LoginGroupMemberInfo requestedMember;
    private Boolean sharedSavedSearchesEnabled;
    private List<LoginGroupMemberInfo> otherGroupMemberInfos;
    private List<LoginGroupInviteInfo> pendingInvites;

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
     * Both list getters pass their field through Util.nullToEmpty instead of returning it raw,
     * unlike the other getters.
     */
    public List<LoginGroupMemberInfo> getOtherGroupMemberInfos() {
        return Util.nullToEmpty(otherGroupMemberInfos);
    }

    public List<LoginGroupInviteInfo> getPendingInvites() {
        return Util.nullToEmpty(pendingInvites);
    }
}
