package com.garraro.android.core.fragment;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of AcceptTermsFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to AcceptTermsFragment's injector.
 */
public abstract class Hilt_AcceptTermsFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_AcceptTermsFragment() {
    super();
  }

  Hilt_AcceptTermsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((AcceptTermsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAcceptTermsFragment(UnsafeCasts.<AcceptTermsFragment>unsafeCast(this));
    }
  }
}
