/*
 * Declares the one method through which a Dagger component fills the injected members of a
 * BrokerageDisclosureActivity.
 */
package com.garraro.android.core.feature.preTourDocuments.brokerageDisclosure;

public interface BrokerageDisclosureActivity_GeneratedInjector {
  void injectBrokerageDisclosureActivity(BrokerageDisclosureActivity activity);
}
