/*
 * Lets a component inject a HomeSquareCardView's fields through one method.
 */
package com.garraro.android.view;

public interface HomeSquareCardView_GeneratedInjector {
  void injectHomeSquareCardView(HomeSquareCardView view);
}
