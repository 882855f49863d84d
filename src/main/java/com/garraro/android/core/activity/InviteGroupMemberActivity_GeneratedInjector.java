/*
 * Declares the one entry point that injects an InviteGroupMemberActivity's fields.
 */
package com.garraro.android.core.activity;

public interface InviteGroupMemberActivity_GeneratedInjector {
  void injectInviteGroupMemberActivity(InviteGroupMemberActivity inviteGroupMemberActivity);
}
