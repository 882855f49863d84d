package com.garraro.android.core.feature.multisteptourcheckout.verification.fragment;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of EnterPhoneFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to EnterPhoneFragment's injector.
 */
public abstract class Hilt_EnterPhoneFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_EnterPhoneFragment() {
    super();
  }

  Hilt_EnterPhoneFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((EnterPhoneFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectEnterPhoneFragment(UnsafeCasts.<EnterPhoneFragment>unsafeCast(this));
    }
  }
}
