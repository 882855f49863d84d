/*
 * Contract through which a component injects dependencies into a BrokerageSearchFilterFormView.
 */
package com.garraro.android.core.view.search;

public interface BrokerageSearchFilterFormView_GeneratedInjector {
  void injectBrokerageSearchFilterFormView(BrokerageSearchFilterFormView brokerageSearchFilterFormView);
}
