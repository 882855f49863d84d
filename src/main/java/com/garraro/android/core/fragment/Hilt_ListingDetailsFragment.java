package com.garraro.android.core.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ListingDetailsFragment: the component manager is AbstractRedfinFragment's, so this class only replaces inject()
 * with the injector of ListingDetailsFragment, which also fills the fields that AbstractRedfinFragment declares.
 */
public abstract class Hilt_ListingDetailsFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_ListingDetailsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ListingDetailsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectListingDetailsFragment(UnsafeCasts.<ListingDetailsFragment>unsafeCast(this));
    }
  }
}
