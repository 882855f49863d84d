package com.garraro.android.core.fragment;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of AddCommuteFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to AddCommuteFragment's injector.
 */
public abstract class Hilt_AddCommuteFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_AddCommuteFragment() {
    super();
  }

  Hilt_AddCommuteFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((AddCommuteFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAddCommuteFragment(UnsafeCasts.<AddCommuteFragment>unsafeCast(this));
    }
  }
}
