package com.garraro.android.core.feature.multisteptourcheckout.brokerage.fragment;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of PickADateFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to PickADateFragment's injector.
 */
public abstract class Hilt_PickADateFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_PickADateFragment() {
    super();
  }

  Hilt_PickADateFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((PickADateFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPickADateFragment(UnsafeCasts.<PickADateFragment>unsafeCast(this));
    }
  }
}
