/*
 * Lets a Dagger component inject fields into a PremierBenefitsDialogFragment.
 */
package com.garraro.android.core.feature.ldp.fragments;

public interface PremierBenefitsDialogFragment_GeneratedInjector {
  void injectPremierBenefitsDialogFragment(PremierBenefitsDialogFragment premierBenefitsDialogFragment);
}
