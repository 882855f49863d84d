package com.garraro.feature.settings.ui.fragment;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of PasswordAndSecurityFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to PasswordAndSecurityFragment's injector.
 */
public abstract class Hilt_PasswordAndSecurityFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_PasswordAndSecurityFragment() {
    super();
  }

  Hilt_PasswordAndSecurityFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((PasswordAndSecurityFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPasswordAndSecurityFragment(UnsafeCasts.<PasswordAndSecurityFragment>unsafeCast(this));
    }
  }
}
