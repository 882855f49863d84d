package com.garraro.android.core.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of MultiStageTourCheckoutFragment: the component manager is AbstractRedfinFragment's, so this class only replaces inject()
 * with the injector of MultiStageTourCheckoutFragment, which also fills the fields that AbstractRedfinFragment declares.
 */
public abstract class Hilt_MultiStageTourCheckoutFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_MultiStageTourCheckoutFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MultiStageTourCheckoutFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMultiStageTourCheckoutFragment(UnsafeCasts.<MultiStageTourCheckoutFragment>unsafeCast(this));
    }
  }
}
