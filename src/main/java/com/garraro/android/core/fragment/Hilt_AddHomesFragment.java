package com.garraro.android.core.fragment;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of AddHomesFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to AddHomesFragment's injector.
 */
public abstract class Hilt_AddHomesFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_AddHomesFragment() {
    super();
  }

  Hilt_AddHomesFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((AddHomesFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAddHomesFragment(UnsafeCasts.<AddHomesFragment>unsafeCast(this));
    }
  }
}
