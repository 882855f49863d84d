package com.garraro.android.core.fragment.homes;

import com.garraro.android.core.fragment.ListingDetailsFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of RSDPFragment: the component manager is ListingDetailsFragment's, so this class only replaces inject()
 * with the injector of RSDPFragment, which also fills the fields that ListingDetailsFragment declares.
 */
public abstract class Hilt_RSDPFragment extends ListingDetailsFragment {
  private boolean injected = false;

  Hilt_RSDPFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((RSDPFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectRSDPFragment(UnsafeCasts.<RSDPFragment>unsafeCast(this));
    }
  }
}
