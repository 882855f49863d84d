package com.garraro.android.core.feature.multisteptourcheckout.verification.fragment;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of EnterVerifyCodeFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to EnterVerifyCodeFragment's injector.
 */
public abstract class Hilt_EnterVerifyCodeFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_EnterVerifyCodeFragment() {
    super();
  }

  Hilt_EnterVerifyCodeFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((EnterVerifyCodeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectEnterVerifyCodeFragment(UnsafeCasts.<EnterVerifyCodeFragment>unsafeCast(this));
    }
  }
}
