/*
 * Entry point a Hilt component implements to inject HomeSquareCardView fields.
 */
package com.garraro.android.core.view;

public interface HomeSquareCardView_GeneratedInjector {
  void injectHomeSquareCardView(HomeSquareCardView homeSquareCardView);
}
