package com.garraro.android.core.feature.rentalcontactbox.confirmation;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of RentalContactConfirmationFragment: the component manager is AbstractRedfinFragment's, so this class only replaces inject()
 * with the injector of RentalContactConfirmationFragment, which also fills the fields that AbstractRedfinFragment declares.
 */
public abstract class Hilt_RentalContactConfirmationFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_RentalContactConfirmationFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((RentalContactConfirmationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectRentalContactConfirmationFragment(UnsafeCasts.<RentalContactConfirmationFragment>unsafeCast(this));
    }
  }
}
