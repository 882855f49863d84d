package com.garraro.android.core.fragment.directAccess;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of DARetryFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to DARetryFragment's injector.
 */
public abstract class Hilt_DARetryFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_DARetryFragment() {
    super();
  }

  Hilt_DARetryFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((DARetryFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDARetryFragment(UnsafeCasts.<DARetryFragment>unsafeCast(this));
    }
  }
}
