package com.garraro.android.core.fragment.directAccess;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of DAUnlockingFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to DAUnlockingFragment's injector.
 */
public abstract class Hilt_DAUnlockingFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_DAUnlockingFragment() {
    super();
  }

  Hilt_DAUnlockingFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((DAUnlockingFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDAUnlockingFragment(UnsafeCasts.<DAUnlockingFragment>unsafeCast(this));
    }
  }
}
