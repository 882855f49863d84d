package com.garraro.android.core.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of AlertSettingsFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to AlertSettingsFragment's injector.
 */
public abstract class Hilt_AlertSettingsFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_AlertSettingsFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((AlertSettingsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAlertSettingsFragment(UnsafeCasts.<AlertSettingsFragment>unsafeCast(this));
    }
  }
}
