/*
 * Declares the one injection entry point that a component implements to fill the injected members
 * of a CompensationAgreementActivity.
 */
package com.garraro.android.core.feature.preTourDocuments.compensationAgreement;

public interface CompensationAgreementActivity_GeneratedInjector {
  void injectCompensationAgreementActivity(CompensationAgreementActivity compensationAgreementActivity);
}
