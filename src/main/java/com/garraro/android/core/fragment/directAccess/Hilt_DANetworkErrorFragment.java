package com.garraro.android.core.fragment.directAccess;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of DANetworkErrorFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to DANetworkErrorFragment's injector.
 */
public abstract class Hilt_DANetworkErrorFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_DANetworkErrorFragment() {
    super();
  }

  Hilt_DANetworkErrorFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((DANetworkErrorFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDANetworkErrorFragment(UnsafeCasts.<DANetworkErrorFragment>unsafeCast(this));
    }
  }
}
