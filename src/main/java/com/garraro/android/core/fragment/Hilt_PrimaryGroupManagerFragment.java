package com.garraro.android.core.fragment;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of PrimaryGroupManagerFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to PrimaryGroupManagerFragment's injector.
 */
public abstract class Hilt_PrimaryGroupManagerFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_PrimaryGroupManagerFragment() {
    super();
  }

  Hilt_PrimaryGroupManagerFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((PrimaryGroupManagerFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPrimaryGroupManagerFragment(UnsafeCasts.<PrimaryGroupManagerFragment>unsafeCast(this));
    }
  }
}
