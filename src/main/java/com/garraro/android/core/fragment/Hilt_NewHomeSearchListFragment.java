package com.garraro.android.core.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of NewHomeSearchListFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to NewHomeSearchListFragment's injector, which also fills the fields its base classes declare.
 */
public abstract class Hilt_NewHomeSearchListFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_NewHomeSearchListFragment() {
    super();
  }

  Hilt_NewHomeSearchListFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((NewHomeSearchListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectNewHomeSearchListFragment(UnsafeCasts.<NewHomeSearchListFragment>unsafeCast(this));
    }
  }
}
