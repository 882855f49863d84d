/*
 * Entry point a Hilt component implements to inject HomeCardView fields.
 */
package com.garraro.android.core.view;

public interface HomeCardView_GeneratedInjector {
  void injectHomeCardView(HomeCardView homeCardView);
}
