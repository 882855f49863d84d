/*
 * Lists the groups a login belongs to, together with a pending group and whether the shared-search
 * agent-invite requirements are met.
 */
package com.garraro.android.core.model.sharedSearch;

import com.garraro.android.core.util.Util;

import java.io.Serializable;
import java.util.List;

public class LoginGroupsInfo implements Serializable {

    private List<LoginGroupInfo> loginGroupInfos;
    private boolean isSharedSearchAgentInviteRequirementsMet;
    private LoginGroupInfo pendingLoginGroupInfo;

    /**
     * Passed through Util.nullToEmpty rather than returned directly, unlike the pending group,
     * which is returned as stored and may be null.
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
