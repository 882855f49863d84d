package com.garraro.android.core.feature.sellerContactFlows.sellYourHome;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of SyhFragment: the component manager is AbstractRedfinFragment's, so this class only replaces inject()
 * with the injector of SyhFragment, which also fills the fields that AbstractRedfinFragment declares.
 */
public abstract class Hilt_SyhFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_SyhFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SyhFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSyhFragment(UnsafeCasts.<SyhFragment>unsafeCast(this));
    }
  }
}
