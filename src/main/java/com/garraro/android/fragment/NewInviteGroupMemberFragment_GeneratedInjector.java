package com.garraro.android.fragment;

/**
 * The generated component interface for {@link NewInviteGroupMemberFragment}.
 */
public interface NewInviteGroupMemberFragment_GeneratedInjector {
  /**
   * Entry point that fills the dependencies of the given invite fragment.
   */
  void injectNewInviteGroupMemberFragment(NewInviteGroupMemberFragment newInviteGroupMemberFragment);
}
