/*
 * Hilt entry point on the view component that exposes one method for injecting a
 * BrokerageSearchFilterFormView's fields.
 */
package com.garraro.android.view.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface BrokerageSearchFilterFormView_GeneratedInjector {
  void injectBrokerageSearchFilterFormView(BrokerageSearchFilterFormView brokerageSearchFilterFormView);
}
