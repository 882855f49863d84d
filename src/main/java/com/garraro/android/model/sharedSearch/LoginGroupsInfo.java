/*
 * Serializable summary of a user's login groups, plus one pending group and a flag for
 * shared-search agent invite requirements.
 */
package com.garraro.android.model.sharedSearch;

import com.garraro.android.util.Util;

import java.io.Serializable;
import java.util.List;

public class LoginGroupsInfo implements Serializable {
    private List<LoginGroupInfo> loginGroupInfos;
    private LoginGroupInfo pendingLoginGroupInfo;
    private boolean isSharedSearchAgentInviteRequirementsMet;

    /**
     * Goes through Util.nullToEmpty, while getPendingLoginGroupInfo returns its field raw and may
     * give null.
     */
    public List<LoginGroupInfo> getLoginGroupInfos() {
        return Util.nullToEmpty(loginGroupInfos);
    }

    public boolean isSharedSearchAgentInviteRequirementsMet() {
        return isSharedSearchAgentInviteRequirementsMet;
    }

    public LoginGroupInfo getPendingLoginGroupInfo() {
        return pendingLoginGroupInfo;
    }
}
