package com.garraro.android.core.fragment.verification;

import com.garraro.android.core.analytics.verification.IDologyBasicInfoTrackingUtil;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of IDologyBasicInfoFragment: the component manager is AbstractRedfinFragment's, reached through DirectAccessFragment, so this class only replaces inject()
 * with the injector of IDologyBasicInfoFragment, which also fills the fields its base classes declare.
 */
public abstract class Hilt_IDologyBasicInfoFragment extends DirectAccessFragment<IDologyBasicInfoTrackingUtil> {
  private boolean injected = false;

  Hilt_IDologyBasicInfoFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((IDologyBasicInfoFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectIDologyBasicInfoFragment(UnsafeCasts.<IDologyBasicInfoFragment>unsafeCast(this));
    }
  }
}
