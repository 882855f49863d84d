package com.garraro.android.core.fragment.deal;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of DealDocumentFragment: the component manager is AbstractRedfinFragment's, so this class only replaces inject()
 * with the injector of DealDocumentFragment, which also fills the fields that AbstractRedfinFragment declares.
 */
public abstract class Hilt_DealDocumentFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_DealDocumentFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((DealDocumentFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDealDocumentFragment(UnsafeCasts.<DealDocumentFragment>unsafeCast(this));
    }
  }
}
