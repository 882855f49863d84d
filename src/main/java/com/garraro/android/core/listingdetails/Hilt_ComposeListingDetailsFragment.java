package com.garraro.android.core.listingdetails;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ComposeListingDetailsFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only routes
 * injection to ComposeListingDetailsFragment's injector.
 */
public abstract class Hilt_ComposeListingDetailsFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_ComposeListingDetailsFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((ComposeListingDetailsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectComposeListingDetailsFragment(UnsafeCasts.<ComposeListingDetailsFragment>unsafeCast(this));
    }
  }
}
