/*
 * Carries one pending invitation to a login group: the invitee's email, the sender's email, first
 * name and login id, the target group, the membership type offered, and an invite token. The class
 * only reads its fields and nothing here assigns them, so each stays null unless it is set from
 * outside these methods.
 */
package com.garraro.android.core.model.sharedSearch;

import java.io.Serializable;

public class LoginGroupInviteInfo implements Serializable {

    private Long inviteId;
    private String emailAddress;
    private String invitedbyEmailAddress;
    private String invitedbyFirstName;
    private Long loginGroupId;
    private Long invitedByLoginId;
    private LoginGroupMembershipType membershipType;
    private String inviteToken;

    public Long getInviteId() {
        return inviteId;
    }

    public String getInvitedbyEmailAddress() {
        return invitedbyEmailAddress;
    }

    public String getInvitedbyFirstName() {
        return invitedbyFirstName;
    }

    public Long getInvitedByLoginId() {
        return invitedByLoginId;
    }

    public Long getLoginGroupId() {
        return loginGroupId;
    }

    public LoginGroupMembershipType getMembershipType() {
        return membershipType;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getInviteToken() {
        return inviteToken;
    }
}
