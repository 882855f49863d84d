package com.garraro.android.core.fragment.deal;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of DealFragment: the component manager is AbstractRedfinFragment's, so this class only replaces inject()
 * with the injector of DealFragment, which also fills the fields that AbstractRedfinFragment declares.
 */
public abstract class Hilt_DealFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_DealFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((DealFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDealFragment(UnsafeCasts.<DealFragment>unsafeCast(this));
    }
  }
}
