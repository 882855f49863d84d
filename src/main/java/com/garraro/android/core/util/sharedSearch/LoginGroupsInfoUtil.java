package com.garraro.android.core.util.sharedSearch;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.agent.Agent;
import com.garraro.android.core.model.sharedSearch.LoginGroupInfo;
import com.garraro.android.core.model.sharedSearch.LoginGroupInviteInfo;
import com.garraro.android.core.model.sharedSearch.LoginGroupMemberInfo;
import com.garraro.android.core.model.sharedSearch.LoginGroupMembershipType;
import com.garraro.android.core.model.sharedSearch.LoginGroupsInfo;
import com.garraro.android.core.util.Bouncer;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Helper class to get useful additional pieces of information from a LoginGroupInfo
 * or LoginGroupsInfo
 */
public class LoginGroupsInfoUtil {

    /**
     * Every lookup reads the groups from appState on each call; nothing here is cached.
     */
    private final AppState appState;
    @SuppressWarnings({"unused"})
    private final Bouncer bouncer;
    private final LoginManager loginManager;

    @Inject
    public LoginGroupsInfoUtil (AppState appState, Bouncer bouncer, LoginManager loginManager) {
        this.appState = appState;
        this.bouncer = bouncer;
        this.loginManager = loginManager;
    }

    public LoginGroupsInfo getLoginGroupsInfo() {
        return appState.getLoginGroupsInfo();
    }

    /* These are cobuyer-related methods */

    public boolean hasCobuyer() {
        return getCobuyer() != null;
    }

    /**
     * The cobuyer is the first other member of the primary group whose type is PRIMARY. Returns
     * null when there is no primary group or no such member.
     */
    public LoginGroupMemberInfo getCobuyer() {
        LoginGroupInfo primaryGroupInfo = getPrimaryGroup();
        if (primaryGroupInfo == null) {
            return null;
        }

        List<LoginGroupMemberInfo> memberInfos = primaryGroupInfo.getOtherGroupMemberInfos();
        for (LoginGroupMemberInfo memberInfo : memberInfos) {
            if (memberInfo.getMembershipType() == LoginGroupMembershipType.PRIMARY) {
                return memberInfo;
            }
        }

        return null;
    }

    public boolean hasPendingCobuyerInvite() {
        return getPendingCobuyerInvite() != null;
    }

    /**
     * Returns the first pending invite of type PRIMARY. It searches the primary group, or the
     * pending group when there is no primary group.
     */
    public LoginGroupInviteInfo getPendingCobuyerInvite() {
        LoginGroupInfo loginGroupInfo = getPrimaryGroup();
        //The user may have a pending cobuyer even if they do not have a primary group,
        //so fall back to the pending group if no primary group is found
        if (loginGroupInfo == null) {
            loginGroupInfo = getPendingGroup();
        }
        if (loginGroupInfo == null) {
            return null;
        }

        List<LoginGroupInviteInfo> loginGroupInviteInfos = loginGroupInfo.getPendingInvites();
        for (LoginGroupInviteInfo loginGroupInviteInfo : loginGroupInviteInfos) {
            if (loginGroupInviteInfo.getMembershipType() == LoginGroupMembershipType.PRIMARY) {
                return loginGroupInviteInfo;
            }
        }

        return null;
    }


    /**
     * Returns only the first name, or null when there is no cobuyer.
     */
    public String getCobuyerName() {
        LoginGroupMemberInfo c = getCobuyer();
        if (c == null) {
            return null;
        }
        return c.getFirstName();
    }

    /**
     * @return the group in which the requested member is a primary member
     */
    public LoginGroupInfo getPrimaryGroup() {
        LoginGroupsInfo groupsInfo = appState.getLoginGroupsInfo();
        if (groupsInfo == null) {
            return null;
        }

        List<LoginGroupInfo> groupInfos = groupsInfo.getLoginGroupInfos();
        for (LoginGroupInfo groupInfo : groupInfos) {
            if (groupInfo.getRequestedMember().getMembershipType() == LoginGroupMembershipType.PRIMARY) {
                return groupInfo;
            }
            // TODO: Should we be trying to handle the buyer-posing-as-seller case?  That would need to be handled differently than we are doing for sellers.
        }

        return null;
    }

    public LoginGroupInfo getPendingGroup() {
        LoginGroupsInfo groupsInfo = appState.getLoginGroupsInfo();
        if (groupsInfo == null) {
            return null;
        }
        return groupsInfo.getPendingLoginGroupInfo();
    }

    /* esq methods */

    public boolean hasAssignedRedfinAgentInGroup() {
        return getAssignedRedfinAgentMemberInfo() != null;
    }

    /**
     * Needs a current login with a buyside agent. The match is an AGENT-type member of the primary
     * group whose login id equals that agent's.
     */
    public LoginGroupMemberInfo getAssignedRedfinAgentMemberInfo() {
        if (loginManager.getCurrentLogin() == null || loginManager.getCurrentLogin().getBuysideAgent() == null) {
            return null;
        }
        Agent redfinAgent = loginManager.getCurrentLogin().getBuysideAgent();
        LoginGroupInfo loginGroupInfo = getPrimaryGroup();

        // The group membership info may not be populated yet even with a non-null agent
        if (loginGroupInfo != null && redfinAgent != null) {
            List<LoginGroupMemberInfo> groupMembers = loginGroupInfo.getOtherGroupMemberInfos();
            for (LoginGroupMemberInfo groupMemberInfo : groupMembers) {
                if (groupMemberInfo.getMembershipType() == LoginGroupMembershipType.AGENT && groupMemberInfo.getLoginId().equals(redfinAgent.getLoginId())) {
                    return groupMemberInfo;
                }
            }
        }
        return null;
    }

    /* Agent and other role types */

    public boolean hasAgentRolesInGroup() {
        // Counts every AGENT-type member of the primary group, not only the assigned buyside
        // agent.
        return getAllMembersWithType(LoginGroupMembershipType.AGENT).size() > 0;
    }

    public List<LoginGroupMemberInfo> getAllAgentsMemberInfo() {
        return getAllMembersWithType(LoginGroupMembershipType.AGENT);
    }

    public List<LoginGroupInviteInfo> getPendingAgentInvites() {
        return getAllPendingInvitesWithType(LoginGroupMembershipType.AGENT);
    }

    //TODO: have I unnecessarily used a function for this purpose?? does it make sense to search for members of multiple categories simultaneously?
    public List<LoginGroupMemberInfo> getAllFriendsMemberInfo() {
        return getAllMembersWithType(LoginGroupMembershipType.ADVISER);
    }

    //TODO: see comment above
    private List<LoginGroupMemberInfo> getAllMembersWithType(LoginGroupMembershipType membershipType) {
        List<LoginGroupMemberInfo> output = new ArrayList<>();
        LoginGroupInfo loginGroupInfo = getPrimaryGroup();

        if (loginGroupInfo != null) {
            List<LoginGroupMemberInfo> groupMembers = loginGroupInfo.getOtherGroupMemberInfos();
            for (LoginGroupMemberInfo groupMemberInfo : groupMembers) {
                if (groupMemberInfo.getMembershipType() == membershipType) {
                    output.add(groupMemberInfo);
                }
            }
        }
        return output;
    }

    public List<LoginGroupInviteInfo> getPendingFriendInvites() {
        return getAllPendingInvitesWithType(LoginGroupMembershipType.ADVISER);
    }

    private List<LoginGroupInviteInfo> getAllPendingInvitesWithType(LoginGroupMembershipType membershipType) {
        List<LoginGroupInviteInfo> output = new ArrayList<>();
        // Unlike the member lookups, invites fall back to the pending group. For example, a user
        // with only a pending group still gets that group's ADVISER invites.
        LoginGroupInfo loginGroupInfo = getPrimaryGroup();
        //The user may have a pending cobuyer even if they do not have a primary group,
        //so fall back to the pending group if no primary group is found
        if (loginGroupInfo == null) {
            loginGroupInfo = getPendingGroup();
        }
        if (loginGroupInfo != null) {
            List<LoginGroupInviteInfo> loginGroupInviteInfos = loginGroupInfo.getPendingInvites();
            for (LoginGroupInviteInfo loginGroupInviteInfo : loginGroupInviteInfos) {
                if (loginGroupInviteInfo.getMembershipType() == membershipType) {
                    output.add(loginGroupInviteInfo);
                }
            }
        }
        return output;
    }

    /**
     * Locate a member in a particular group
     *
     * @param loginGroupId groupId to retrieve member in
     * @param loginId      loginId of the member to retrieve
     * @return the MemberInfo in the given loginGroup that corresponds to the given loginId.  If the
     * given group is null, or the given member is not in the given group, this method
     * will return null.
     */
    public LoginGroupMemberInfo getMemberInfo(Long loginGroupId, Long loginId) {
        LoginGroupInfo loginGroup = getLoginGroup(loginGroupId);
        if (loginGroup == null) {
            return null;
        }
        // Other members are checked before the requested member, so the first matching other
        // member wins.
        for (LoginGroupMemberInfo info : loginGroup.getOtherGroupMemberInfos()) {
            if (info.getLoginId().equals(loginId)) {
                return info;
            }
        }
        if (loginGroup.getRequestedMember().getLoginId().equals(loginId)) {
            return loginGroup.getRequestedMember();
        }

        return null;
    }

    /**
     * Locate a particular login group
     *
     * @param id the id of the loginGroup to be retrieved
     * @return the LoginGroupInfo corresponding to the loginGroupid in the loginGroupsInfo that corresponds to the loginGroupId.  If the
     * given loginGroupsInfo is null, or does not contain a LoginGroupInfo with that Id, this method
     * will return null.
     */
    public LoginGroupInfo getLoginGroup(Long id) {
        LoginGroupsInfo groupsInfo = appState.getLoginGroupsInfo();
        if (groupsInfo == null) {
            return null;
        }

        List<LoginGroupInfo> groupInfos = groupsInfo.getLoginGroupInfos();
        for (LoginGroupInfo groupInfo : groupInfos) {
            if (groupInfo.getGroupId().equals(id)) {
                return groupInfo;
            }
        }
        return null;
    }

    /**
     * Each memberInfo in the loginGroupsInfo contains an image url string.  This method
     * returns the image url associated with the given login id.
     *
     * @param loginId the id of the person whose image we want
     * @return the image url for the given loginId.  If no image exists, this returns null.
     */
    @SuppressWarnings({"unused"})
    public String getPhotoUrl(Long loginId) {

        LoginGroupsInfo groupsInfo = appState.getLoginGroupsInfo();
        if (groupsInfo == null) {
            return null;
        }

        List<LoginGroupInfo> groupInfos = groupsInfo.getLoginGroupInfos();
        // Searches every group, not only the primary one, and stops at the first login id match.
        // It returns that member's image url even when the url is null.
        for (LoginGroupInfo groupInfo : groupInfos) {
            //TODO: do we need to get the loginId from the invites too??
            if (groupInfo.getRequestedMember() != null && groupInfo.getRequestedMember().getLoginId().equals(loginId)) {
                return groupInfo.getRequestedMember().getImageUrl();
            }

            List<LoginGroupMemberInfo> languageGroupMemberInfos = groupInfo.getOtherGroupMemberInfos();
            for (LoginGroupMemberInfo languageGroupMemberInfo : languageGroupMemberInfos) {
                if (languageGroupMemberInfo.getLoginId().equals(loginId)) {
                    return languageGroupMemberInfo.getImageUrl();
                }
            }
        }

        return null;
    }

    /**
     * Determines whether or not to show the invite UI that allows adding agents.
     *
     * @return true if the invite UI allowing adding agents should be shown
     */
    public boolean isAgentInviteEligible() {
        // Adding agents through the invite UI is not supported
        return false;
    }

    /* This method returns all of the login groups where the login member
     * is not flagged as 'primary' or 'equivalent to primary'. */
    public List<LoginGroupInfo> getAdviserGroups() {
        List<LoginGroupInfo> out = new ArrayList<LoginGroupInfo>();
        LoginGroupsInfo groupsInfo = appState.getLoginGroupsInfo();

        if (groupsInfo != null) {
            List<LoginGroupInfo> groupInfos = groupsInfo.getLoginGroupInfos();
            for (LoginGroupInfo groupInfo : groupInfos) {
                // check that the requested member is not primary
                if (!groupInfo.getRequestedMember().getMembershipType().getIsPrimaryOrEquivalent()) {
                    out.add(groupInfo);
                }
            }
        }

        return out;
    }

    public boolean hasPrimaryLoginGroup() {
        return getPrimaryGroup() != null;
    }

    public Long primaryLoginGroupId() {
        LoginGroupInfo loginGroupInfo = getPrimaryGroup();
        if (loginGroupInfo == null) {
            return null;
        }

        return loginGroupInfo.getGroupId();
    }

    public boolean hasUnreadCommentsInPrimaryGroup() {
        Long primaryLoginGroupId = primaryLoginGroupId();
        return hasUnreadCommentsInGroup(primaryLoginGroupId);
    }

    public boolean hasUnreadCommentsInGroup(Long groupId) {
        Set<Long> groupIds = appState.getLoginGroupIdsWithUnreadComments();
        // A null group id, for example when there is no primary group, or a missing unread set
        // gives false.
        if (groupId != null && groupIds != null) {
            // this prevents an NPE
            return groupIds.contains(groupId);
        }

        return false;
    }

    /**
     * The hasAgent flag only matters when there is a cobuyer. Without one the result is always
     * "agent_only".
     */
    public String getRiftParticipantsForPrimaryGroup() {
        boolean hasCobuyer = hasCobuyer();
        boolean hasAgent = hasAssignedRedfinAgentInGroup();

        if (hasCobuyer) {
            return hasAgent ? "cobuyer_and_agent" : "cobuyer_only";
        } else {
            return "agent_only";
        }
    }
}
