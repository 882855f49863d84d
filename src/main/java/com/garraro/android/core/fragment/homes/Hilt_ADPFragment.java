package com.garraro.android.core.fragment.homes;

import com.garraro.android.core.fragment.ListingDetailsFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ADPFragment: the component manager is ListingDetailsFragment's, so this class only replaces inject()
 * with the injector of ADPFragment, which also fills the fields that ListingDetailsFragment declares.
 */
public abstract class Hilt_ADPFragment extends ListingDetailsFragment {
  private boolean injected = false;

  Hilt_ADPFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ADPFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectADPFragment(UnsafeCasts.<ADPFragment>unsafeCast(this));
    }
  }
}
