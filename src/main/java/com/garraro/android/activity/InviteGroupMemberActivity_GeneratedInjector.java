/*
 * Declares the one method that receives an InviteGroupMemberActivity for injection.
 */
package com.garraro.android.activity;

public interface InviteGroupMemberActivity_GeneratedInjector {
  void injectInviteGroupMemberActivity(InviteGroupMemberActivity inviteGroupMemberActivity);
}
