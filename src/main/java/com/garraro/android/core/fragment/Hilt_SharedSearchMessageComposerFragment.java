package com.garraro.android.core.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of SharedSearchMessageComposerFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to SharedSearchMessageComposerFragment's injector.
 */
public abstract class Hilt_SharedSearchMessageComposerFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_SharedSearchMessageComposerFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((SharedSearchMessageComposerFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSharedSearchMessageComposerFragment(UnsafeCasts.<SharedSearchMessageComposerFragment>unsafeCast(this));
    }
  }
}
