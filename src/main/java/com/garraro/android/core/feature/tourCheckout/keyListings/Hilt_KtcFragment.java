package com.garraro.android.core.feature.tourCheckout.keyListings;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of KtcFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to KtcFragment's injector.
 */
public abstract class Hilt_KtcFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_KtcFragment() {
    super();
  }

  Hilt_KtcFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((KtcFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectKtcFragment(UnsafeCasts.<KtcFragment>unsafeCast(this));
    }
  }
}
