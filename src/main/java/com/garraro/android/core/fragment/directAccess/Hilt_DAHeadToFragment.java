package com.garraro.android.core.fragment.directAccess;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of DAHeadToFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to DAHeadToFragment's injector.
 */
public abstract class Hilt_DAHeadToFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_DAHeadToFragment() {
    super();
  }

  Hilt_DAHeadToFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((DAHeadToFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDAHeadToFragment(UnsafeCasts.<DAHeadToFragment>unsafeCast(this));
    }
  }
}
