package com.garraro.android.core.feature.ldp.fragments;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of PremierBenefitsDialogFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to PremierBenefitsDialogFragment's injector.
 */
public abstract class Hilt_PremierBenefitsDialogFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_PremierBenefitsDialogFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((PremierBenefitsDialogFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPremierBenefitsDialogFragment(UnsafeCasts.<PremierBenefitsDialogFragment>unsafeCast(this));
    }
  }
}
