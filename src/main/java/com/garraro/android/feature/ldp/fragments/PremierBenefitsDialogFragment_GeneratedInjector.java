/*
 * Declares the one method through which a component fills the injected fields of a
 * PremierBenefitsDialogFragment.
 */
package com.garraro.android.feature.ldp.fragments;

public interface PremierBenefitsDialogFragment_GeneratedInjector {
  void injectPremierBenefitsDialogFragment(PremierBenefitsDialogFragment premierBenefitsDialogFragment);
}
