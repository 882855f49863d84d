package com.garraro.android.core.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of SellerConsultMultiStepFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to SellerConsultMultiStepFragment's injector.
 */
public abstract class Hilt_SellerConsultMultiStepFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_SellerConsultMultiStepFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((SellerConsultMultiStepFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSellerConsultMultiStepFragment(UnsafeCasts.<SellerConsultMultiStepFragment>unsafeCast(this));
    }
  }
}
