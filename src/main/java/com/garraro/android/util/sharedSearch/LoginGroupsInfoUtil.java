/*
 * Answers questions about the signed-in buyer's login groups by reading the LoginGroupsInfo
 * snapshot from AppState on each call, so nothing is cached here. Most queries start from
 * getPrimaryGroup, which finds the group whose requested member has PRIMARY membership. They then
 * filter that group's other members or pending invites by membership type. Invite queries fall
 * back to the pending group when there is no primary group, while member queries return null or an
 * empty list instead. The assigned-agent lookup also uses LoginManager's current login, matching
 * its buy-side agent's login id against the group's AGENT members.
 */
package com.garraro.android.util.sharedSearch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garraro.android.domain.LoginManager;
import com.garraro.android.model.AppState;
import com.garraro.android.model.agent.Agent;
import com.garraro.android.model.sharedSearch.LoginGroupInfo;
import com.garraro.android.model.sharedSearch.LoginGroupInviteInfo;
import com.garraro.android.model.sharedSearch.LoginGroupMemberInfo;
import com.garraro.android.model.sharedSearch.LoginGroupMembershipType;
import com.garraro.android.model.sharedSearch.LoginGroupsInfo;
import com.garraro.android.util.Bouncer;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * This class provides utility methods for getting info about
 * the buyer's LoginGroups (groups of people on their team,
 * including advisers and agents).
 */
public class LoginGroupsInfoUtil {
    /**
     * Group lookups re-read this on every call, so they always see whatever snapshot AppState
     * holds at that moment.
     */
    private final AppState appState;
    private final Bouncer bouncer;
    /**
     * Supplies the current login whose buy-side agent is matched against the primary group's AGENT
     * members.
     */
    private final LoginManager loginManager;

    @Inject
    public LoginGroupsInfoUtil(AppState appState, Bouncer bouncer, LoginManager loginManager) {
        this.appState = appState;
        this.bouncer = bouncer;
        this.loginManager = loginManager;
    }

    /**
     * Returns the raw snapshot, which may be null; the other lookups guard against that
     * themselves.
     */
    public LoginGroupsInfo getLoginGroupsInfo() {
        return appState.getLoginGroupsInfo();
    }

    public boolean hasCobuyer() {
        return getCobuyer() != null;
    }

    /**
     * Returns the first of the primary group's other members with PRIMARY membership, or null when
     * there is no primary group or no such member.
     */
    public LoginGroupMemberInfo getCobuyer() {
        LoginGroupInfo group = getPrimaryGroup();
        if (group == null) {
            return null;
        }
        for (LoginGroupMemberInfo member : group.getOtherGroupMemberInfos()) {
            if (member.getMembershipType() == LoginGroupMembershipType.PRIMARY) {
                return member;
            }
        }
        return null;
    }

    public boolean hasPendingCobuyerInvite() {
        return getPendingCobuyerInvite() != null;
    }

    /**
     * Returns the first PRIMARY-type invite, taken from the primary group if one exists, otherwise
     * from the pending group; null when neither exists or no invite matches.
     */
    public LoginGroupInviteInfo getPendingCobuyerInvite() {
        LoginGroupInfo group = getPrimaryGroup();
        LoginGroupInfo pendingGroup = getPendingGroup();
        // getPendingGroup returns the same pending group info regardless
        // of if there is a primary group.
        if (group == null) {
            group = pendingGroup;
        }
        if (group == null) {
            return null;
        }
        for (LoginGroupInviteInfo invite : group.getPendingInvites()) {
            if (invite.getMembershipType() == LoginGroupMembershipType.PRIMARY) {
                return invite;
            }
        }
        return null;
    }

    /**
     * Gives only the first name, and null when getCobuyer finds no cobuyer.
     */
    public String getCobuyerName() {
        LoginGroupMemberInfo cobuyer = getCobuyer();
        if (cobuyer == null) {
            return null;
        }

        return cobuyer.getFirstName();
    }

    @Nullable
    public LoginGroupInfo getPrimaryGroup() {
        LoginGroupsInfo groupsInfo = appState.getLoginGroupsInfo();
        if (groupsInfo == null) {
            return null;
        }

        for (LoginGroupInfo group : groupsInfo.getLoginGroupInfos()) {
            if (group.getRequestedMember().getMembershipType() == LoginGroupMembershipType.PRIMARY) {
                return group;
            }
        }

        return null;
    }

    @Nullable
    public LoginGroupInfo getPendingGroup() {
        LoginGroupsInfo groupsInfo = appState.getLoginGroupsInfo();
        if (groupsInfo == null) {
            return null;
        }

        return groupsInfo.getPendingLoginGroupInfo();
    }

    public boolean hasAssignedRedfinAgentInGroup() {
        return getAssignedRedfinAgentMemberInfo() != null;
    }

    /**
     * Returns null unless there is a current login with a buy-side agent, a primary group exists,
     * and one of that group's AGENT members has the agent's login id.
     */
    public LoginGroupMemberInfo getAssignedRedfinAgentMemberInfo() {
        // checking group/login membership and grabbing buy side agent
        // login id from multiple places for added safety
        if (loginManager.getCurrentLogin() == null || loginManager.getCurrentLogin().getBuysideAgent() == null) {
            return null;
        }
        Agent agent = loginManager.getCurrentLogin().getBuysideAgent();
        LoginGroupInfo primaryGroup = getPrimaryGroup();
        if (primaryGroup == null) {
            return null;
        }

        if (agent == null) {
            return null;
        }

        // A member with the agent's login id but a different membership type is skipped. The
        // member's login id must be non-null, because equals is called on it.
        for (LoginGroupMemberInfo memberInfo : primaryGroup.getOtherGroupMemberInfos()) {
            if (memberInfo.getMembershipType() == LoginGroupMembershipType.AGENT
                    && memberInfo.getLoginId().equals(agent.getLoginId())) {
                return memberInfo;
            }
        }
        return null;
    }

    /**
     * True for any AGENT member in the primary group, whether or not it is the current login's own
     * buy-side agent.
     */
    public boolean hasAgentRolesInGroup() {
        return !getAllAgentsMemberInfo().isEmpty();
    }

    public List<LoginGroupMemberInfo> getAllAgentsMemberInfo() {
        return getAllMembersWithType(LoginGroupMembershipType.AGENT);
    }

    /**
     * Taken from the primary group, or from the pending group when there is no primary group.
     */
    public List<LoginGroupInviteInfo> getPendingAgentInvites() {
        return getAllPendingInvitesWithType(LoginGroupMembershipType.AGENT);
    }

    /**
     * Friends are the primary group's members with ADVISER membership.
     */
    public List<LoginGroupMemberInfo> getAllFriendsMemberInfo() {
        return getAllMembersWithType(LoginGroupMembershipType.ADVISER);
    }

    @NonNull
    private List<LoginGroupMemberInfo> getAllMembersWithType(LoginGroupMembershipType membershipType) {
        List<LoginGroupMemberInfo> result = new ArrayList<>();
        LoginGroupInfo group = getPrimaryGroup();
        if (group == null) {
            return result;
        }

        for (LoginGroupMemberInfo memberInfo : group.getOtherGroupMemberInfos()) {
            if (memberInfo.getMembershipType() == membershipType) {
                result.add(memberInfo);
            }
        }
        return result;
    }

    public List<LoginGroupInviteInfo> getPendingFriendInvites() {
        return getAllPendingInvitesWithType(LoginGroupMembershipType.ADVISER);
    }

    @NonNull
    private List<LoginGroupInviteInfo> getAllPendingInvitesWithType(LoginGroupMembershipType membershipType) {
        List<LoginGroupInviteInfo> result = new ArrayList<>();
        LoginGroupInfo group = getPrimaryGroup();
        LoginGroupInfo pendingGroup = getPendingGroup();
        // getPendingGroup returns the same pending group info regardless
        // of if there is a primary group.
        if (group == null) {
            group = pendingGroup;
        }

        if (group == null) {
            return result;
        }

        for (LoginGroupInviteInfo inviteInfo : group.getPendingInvites()) {
            if (inviteInfo.getMembershipType() == membershipType) {
                result.add(inviteInfo);
            }
        }
        return result;
    }

    @Nullable
    public LoginGroupMemberInfo getMemberInfo(Long groupId, Long loginId) {
        LoginGroupInfo loginGroup = getLoginGroup(groupId);
        if (loginGroup == null) {
            return null;
        }

        for (LoginGroupMemberInfo member : loginGroup.getOtherGroupMemberInfos()) {
            // A null loginId never matches, because equals is called on the member's id.
            if (member.getLoginId().equals(loginId)) {
                return member;
            }
        }

        LoginGroupMemberInfo requestedMember = loginGroup.getRequestedMember();
        if (requestedMember.getLoginId().equals(loginId)) {
            return requestedMember;
        }

        return null;
    }

    @Nullable
    public LoginGroupInfo getLoginGroup(Long groupId) {
        LoginGroupsInfo groupsInfo = appState.getLoginGroupsInfo();
        if (groupsInfo == null) {
            return null;
        }

        for (LoginGroupInfo info : groupsInfo.getLoginGroupInfos()) {
            if (info.getGroupId().equals(groupId)) {
                return info;
            }
        }

        return null;
    }

    @Nullable
    public String getPhotoUrl(Long loginId) {
        LoginGroupsInfo groupsInfo = appState.getLoginGroupsInfo();
        if (groupsInfo == null) {
            return null;
        }

        for (LoginGroupInfo groupInfo : groupsInfo.getLoginGroupInfos()) {
            if (groupInfo.getRequestedMember() != null && groupInfo.getRequestedMember().getLoginId().equals(loginId)) {
                return groupInfo.getRequestedMember().getImageUrl();
            }

            for (LoginGroupMemberInfo memberInfo : groupInfo.getOtherGroupMemberInfos()) {
                if (memberInfo.getLoginId().equals(loginId)) {
                    return memberInfo.getImageUrl();
                }
            }
        }

        return null;
    }

    @NonNull
    public List<LoginGroupInfo> getAdviserGroups() {
        List<LoginGroupInfo> hasConfirmedPrimary = new ArrayList<>();
        LoginGroupsInfo groupsInfo = appState.getLoginGroupsInfo();
        if (groupsInfo == null) {
            return hasConfirmedPrimary;
        }
        for (LoginGroupInfo group : groupsInfo.getLoginGroupInfos()) {
            if (!group.getRequestedMember().getMembershipType().getIsPrimaryOrEquivalent()) {
                hasConfirmedPrimary.add(group);
            }
        }
        return hasConfirmedPrimary;
    }

    public boolean hasPrimaryLoginGroup() {
        return getPrimaryGroup() != null;
    }

    /**
     * Null when there is no primary group, which hasUnreadCommentsInGroup then treats as having no
     * unread comments.
     */
    public Long primaryLoginGroupId() {
        LoginGroupInfo primaryGroup = getPrimaryGroup();
        return primaryGroup == null ? null : primaryGroup.getGroupId();
    }

    public boolean hasUnreadCommentsInPrimaryGroup() {
        return hasUnreadCommentsInGroup(primaryLoginGroupId());
    }

    /**
     * False for a null id or when AppState has no unread set. Otherwise it tests set membership;
     * for example, with ids {5, 9}, group 9 is true and group 7 is false.
     */
    public boolean hasUnreadCommentsInGroup(Long groupId) {
        Set<Long> idsWithUnreadComments = appState.getLoginGroupIdsWithUnreadComments();
        return groupId != null && idsWithUnreadComments != null && idsWithUnreadComments.contains(groupId);
    }

    /**
     * Both flags are computed up front. A cobuyer plus an assigned agent gives
     * "cobuyer_and_agent", and a cobuyer alone gives "cobuyer_only". Every case without a cobuyer
     * gives "agent_only", whatever the agent flag is.
     */
    public String getRiftParticipantsForPrimaryGroup() {
        boolean hasCobuyer = hasCobuyer();
        boolean hasAssignedRedfinAgent = hasAssignedRedfinAgentInGroup();

        if (hasCobuyer) {
            if (hasAssignedRedfinAgent) {
                return "cobuyer_and_agent";
            } else {
                return "cobuyer_only";
            }
        } else {
            return "agent_only";
        }
    }

    public boolean isAgentInviteEligible() {
        return false;
    }
}
