package com.garraro.android.core.fragment.homes;

import com.garraro.android.core.fragment.ListingDetailsFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of OMDPFragment: the component manager is ListingDetailsFragment's, so this class only replaces inject()
 * with the injector of OMDPFragment, which also fills the fields that ListingDetailsFragment declares.
 */
public abstract class Hilt_OMDPFragment extends ListingDetailsFragment {
  private boolean injected = false;

  Hilt_OMDPFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((OMDPFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectOMDPFragment(UnsafeCasts.<OMDPFragment>unsafeCast(this));
    }
  }
}
