/*
 * Entry point a Hilt component implements to inject HomeCardDetailsView fields.
 */
package com.garraro.android.core.view;

public interface HomeCardDetailsView_GeneratedInjector {
  void injectHomeCardDetailsView(HomeCardDetailsView homeCardDetailsView);
}
