package com.garraro.android.core.fragment.deal;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of DealDocumentListFragment: the component manager is AbstractRedfinFragment's, so this class only replaces inject()
 * with the injector of DealDocumentListFragment, which also fills the fields that AbstractRedfinFragment declares.
 */
public abstract class Hilt_DealDocumentListFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_DealDocumentListFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((DealDocumentListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDealDocumentListFragment(UnsafeCasts.<DealDocumentListFragment>unsafeCast(this));
    }
  }
}
