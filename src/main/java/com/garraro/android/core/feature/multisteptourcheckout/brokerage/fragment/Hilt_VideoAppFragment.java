package com.garraro.android.core.feature.multisteptourcheckout.brokerage.fragment;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of VideoAppFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to VideoAppFragment's injector.
 */
public abstract class Hilt_VideoAppFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_VideoAppFragment() {
    super();
  }

  Hilt_VideoAppFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((VideoAppFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectVideoAppFragment(UnsafeCasts.<VideoAppFragment>unsafeCast(this));
    }
  }
}
