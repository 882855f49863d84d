package com.garraro.feature.settings.ui.fragment;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of SetPasswordFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to SetPasswordFragment's injector.
 */
public abstract class Hilt_SetPasswordFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_SetPasswordFragment() {
    super();
  }

  Hilt_SetPasswordFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((SetPasswordFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSetPasswordFragment(UnsafeCasts.<SetPasswordFragment>unsafeCast(this));
    }
  }
}
