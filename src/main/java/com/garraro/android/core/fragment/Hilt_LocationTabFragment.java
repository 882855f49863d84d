package com.garraro.android.core.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of LocationTabFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to LocationTabFragment's injector, which also fills the fields its base classes declare.
 */
public abstract class Hilt_LocationTabFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_LocationTabFragment() {
    super();
  }

  Hilt_LocationTabFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((LocationTabFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLocationTabFragment(UnsafeCasts.<LocationTabFragment>unsafeCast(this));
    }
  }
}
