package com.garraro.android.core.fragment;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of NewInviteGroupMemberFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to NewInviteGroupMemberFragment's injector.
 */
public abstract class Hilt_NewInviteGroupMemberFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_NewInviteGroupMemberFragment() {
    super();
  }

  Hilt_NewInviteGroupMemberFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((NewInviteGroupMemberFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectNewInviteGroupMemberFragment(UnsafeCasts.<NewInviteGroupMemberFragment>unsafeCast(this));
    }
  }
}
