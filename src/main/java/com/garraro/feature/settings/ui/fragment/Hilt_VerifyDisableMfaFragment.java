package com.garraro.feature.settings.ui.fragment;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of VerifyDisableMfaFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to VerifyDisableMfaFragment's injector.
 */
public abstract class Hilt_VerifyDisableMfaFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_VerifyDisableMfaFragment() {
    super();
  }

  Hilt_VerifyDisableMfaFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((VerifyDisableMfaFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectVerifyDisableMfaFragment(UnsafeCasts.<VerifyDisableMfaFragment>unsafeCast(this));
    }
  }
}
