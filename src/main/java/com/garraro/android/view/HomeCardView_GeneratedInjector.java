/*
 * Declares one method that injects members into a HomeCardView.
 */
package com.garraro.android.view;

public interface HomeCardView_GeneratedInjector {
  void injectHomeCardView(HomeCardView homeCardView);
}
