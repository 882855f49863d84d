/*
 * Contract through which a component injects the dependencies of a PremierBenefitsDialogActivity
 * instance.
 */
package com.garraro.android.feature.ldp;

public interface PremierBenefitsDialogActivity_GeneratedInjector {
  void injectPremierBenefitsDialogActivity(PremierBenefitsDialogActivity premierBenefitsDialogActivity);
}
