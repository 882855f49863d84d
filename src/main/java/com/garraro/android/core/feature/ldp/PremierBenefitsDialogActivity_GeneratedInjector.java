/*
 * Declares the one method through which a component injects the fields of a
 * PremierBenefitsDialogActivity.
 */
package com.garraro.android.core.feature.ldp;

public interface PremierBenefitsDialogActivity_GeneratedInjector {
  void injectPremierBenefitsDialogActivity(
      PremierBenefitsDialogActivity premierBenefitsDialogActivity);
}
