package com.garraro.android.core.feature.rentalcontactbox.root;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of RentalContactBoxFragment: the component manager is AbstractRedfinFragment's, so this class only replaces inject()
 * with the injector of RentalContactBoxFragment, which also fills the fields that AbstractRedfinFragment declares.
 */
public abstract class Hilt_RentalContactBoxFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_RentalContactBoxFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((RentalContactBoxFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectRentalContactBoxFragment(UnsafeCasts.<RentalContactBoxFragment>unsafeCast(this));
    }
  }
}
