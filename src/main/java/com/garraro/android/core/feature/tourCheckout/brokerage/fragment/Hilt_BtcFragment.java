package com.garraro.android.core.feature.tourCheckout.brokerage.fragment;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of BtcFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to BtcFragment's injector.
 */
public abstract class Hilt_BtcFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_BtcFragment() {
    super();
  }

  Hilt_BtcFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((BtcFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectBtcFragment(UnsafeCasts.<BtcFragment>unsafeCast(this));
    }
  }
}
