package com.garraro.android.core.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of InviteGroupMemberFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to InviteGroupMemberFragment's injector.
 */
public abstract class Hilt_InviteGroupMemberFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_InviteGroupMemberFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((InviteGroupMemberFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectInviteGroupMemberFragment(UnsafeCasts.<InviteGroupMemberFragment>unsafeCast(this));
    }
  }
}
