/*
 * Declares the Hilt hook that injects an InviteGroupMemberFragment, linked to it by
 * @OriginatingElement.
 */
package com.garraro.android.fragment;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = InviteGroupMemberFragment.class
)
public interface InviteGroupMemberFragment_GeneratedInjector {
  void injectInviteGroupMemberFragment(InviteGroupMemberFragment inviteGroupMemberFragment);
}
