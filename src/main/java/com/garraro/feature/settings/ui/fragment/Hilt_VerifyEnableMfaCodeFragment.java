package com.garraro.feature.settings.ui.fragment;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of VerifyEnableMfaCodeFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to VerifyEnableMfaCodeFragment's injector.
 */
public abstract class Hilt_VerifyEnableMfaCodeFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_VerifyEnableMfaCodeFragment() {
    super();
  }

  Hilt_VerifyEnableMfaCodeFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((VerifyEnableMfaCodeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectVerifyEnableMfaCodeFragment(UnsafeCasts.<VerifyEnableMfaCodeFragment>unsafeCast(this));
    }
  }
}
