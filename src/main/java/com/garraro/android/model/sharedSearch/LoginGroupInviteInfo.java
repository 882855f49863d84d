/*
 * Serializable record of an invite to a login group: its id and token, the invitee's email and
 * membership type, who sent it and the target group id. All of it is readable only through
 * getters.
 */
package com.garraro.android.model.sharedSearch;

import java.io.Serializable;

public class LoginGroupInviteInfo implements Serializable {
  private Long inviteId;
  private LoginGroupMembershipType membershipType;
  private String emailAddress;
  private String inviteToken;
  private Long invitedByLoginId;
  private String invitedbyFirstName;
  private String invitedbyEmailAddress;
  private Long loginGroupId;

  public Long getInviteId() {
    return inviteId;
  }

  /**
   * Getter names keep the field casing as it stands, with invitedby for the name and email but
   * invitedBy for the login id.
   */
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
