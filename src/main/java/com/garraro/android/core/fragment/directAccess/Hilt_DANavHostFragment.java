package com.garraro.android.core.fragment.directAccess;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of DANavHostFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to DANavHostFragment's injector.
 */
public abstract class Hilt_DANavHostFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_DANavHostFragment() {
    super();
  }

  Hilt_DANavHostFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((DANavHostFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDANavHostFragment(UnsafeCasts.<DANavHostFragment>unsafeCast(this));
    }
  }
}
