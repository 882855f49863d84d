package com.garraro.android.core.fragment;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of RentalAlertSettingsFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to RentalAlertSettingsFragment's injector.
 */
public abstract class Hilt_RentalAlertSettingsFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_RentalAlertSettingsFragment() {
    super();
  }

  Hilt_RentalAlertSettingsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((RentalAlertSettingsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectRentalAlertSettingsFragment(UnsafeCasts.<RentalAlertSettingsFragment>unsafeCast(this));
    }
  }
}
