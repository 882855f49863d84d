package com.garraro.android.core.fragment.directAccess;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of DAWelcomeFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to DAWelcomeFragment's injector.
 */
public abstract class Hilt_DAWelcomeFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_DAWelcomeFragment() {
    super();
  }

  Hilt_DAWelcomeFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((DAWelcomeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDAWelcomeFragment(UnsafeCasts.<DAWelcomeFragment>unsafeCast(this));
    }
  }
}
