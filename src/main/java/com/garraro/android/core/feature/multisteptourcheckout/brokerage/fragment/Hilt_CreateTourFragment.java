package com.garraro.android.core.feature.multisteptourcheckout.brokerage.fragment;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of CreateTourFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to CreateTourFragment's injector.
 */
public abstract class Hilt_CreateTourFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_CreateTourFragment() {
    super();
  }

  Hilt_CreateTourFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((CreateTourFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCreateTourFragment(UnsafeCasts.<CreateTourFragment>unsafeCast(this));
    }
  }
}
