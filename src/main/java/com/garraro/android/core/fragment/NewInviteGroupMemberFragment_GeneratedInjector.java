/*
 * Declares one method that injects the members of a NewInviteGroupMemberFragment.
 */
package com.garraro.android.core.fragment;

public interface NewInviteGroupMemberFragment_GeneratedInjector {
  void injectNewInviteGroupMemberFragment(NewInviteGroupMemberFragment newInviteGroupMemberFragment);
}
