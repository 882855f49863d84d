package com.garraro.android.core.fragment.directAccess;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of DAKnownErrorFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to DAKnownErrorFragment's injector.
 */
public abstract class Hilt_DAKnownErrorFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_DAKnownErrorFragment() {
    super();
  }

  Hilt_DAKnownErrorFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((DAKnownErrorFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDAKnownErrorFragment(UnsafeCasts.<DAKnownErrorFragment>unsafeCast(this));
    }
  }
}
