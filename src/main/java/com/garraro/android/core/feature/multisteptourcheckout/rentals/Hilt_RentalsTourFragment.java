package com.garraro.android.core.feature.multisteptourcheckout.rentals;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of RentalsTourFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to RentalsTourFragment's injector.
 */
public abstract class Hilt_RentalsTourFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_RentalsTourFragment() {
    super();
  }

  Hilt_RentalsTourFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((RentalsTourFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectRentalsTourFragment(UnsafeCasts.<RentalsTourFragment>unsafeCast(this));
    }
  }
}
