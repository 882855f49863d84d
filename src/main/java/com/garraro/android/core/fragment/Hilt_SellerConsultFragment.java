package com.garraro.android.core.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of SellerConsultFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to SellerConsultFragment's injector.
 */
public abstract class Hilt_SellerConsultFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_SellerConsultFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((SellerConsultFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSellerConsultFragment(UnsafeCasts.<SellerConsultFragment>unsafeCast(this));
    }
  }
}
