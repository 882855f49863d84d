package com.garraro.feature.settings.ui.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of SettingsResetPasswordFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to SettingsResetPasswordFragment's injector, which also fills the fields its base classes declare.
 */
public abstract class Hilt_SettingsResetPasswordFragment extends AbstractResetPasswordFragment {
  private boolean injected = false;

  Hilt_SettingsResetPasswordFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((SettingsResetPasswordFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSettingsResetPasswordFragment(UnsafeCasts.<SettingsResetPasswordFragment>unsafeCast(this));
    }
  }
}
