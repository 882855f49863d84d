package com.garraro.android.core.fragment.verification;

import com.garraro.android.core.analytics.verification.PhoneNumberTrackingUtil;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of PhoneEntryFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to PhoneEntryFragment's injector, which also fills the fields its base classes declare.
 */
public abstract class Hilt_PhoneEntryFragment extends DirectAccessFragment<PhoneNumberTrackingUtil> {
  private boolean injected = false;

  Hilt_PhoneEntryFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((PhoneEntryFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPhoneEntryFragment(UnsafeCasts.<PhoneEntryFragment>unsafeCast(this));
    }
  }
}
