package com.garraro.android.core.fragment;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of CopPlacementDebugFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to CopPlacementDebugFragment's injector.
 */
public abstract class Hilt_CopPlacementDebugFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_CopPlacementDebugFragment() {
    super();
  }

  Hilt_CopPlacementDebugFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((CopPlacementDebugFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCopPlacementDebugFragment(UnsafeCasts.<CopPlacementDebugFragment>unsafeCast(this));
    }
  }
}
