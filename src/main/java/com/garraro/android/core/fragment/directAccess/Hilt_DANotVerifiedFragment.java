package com.garraro.android.core.fragment.directAccess;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of DANotVerifiedFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to DANotVerifiedFragment's injector.
 */
public abstract class Hilt_DANotVerifiedFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_DANotVerifiedFragment() {
    super();
  }

  Hilt_DANotVerifiedFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((DANotVerifiedFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDANotVerifiedFragment(UnsafeCasts.<DANotVerifiedFragment>unsafeCast(this));
    }
  }
}
