/*
 * Declares one method that injects members into a HomeCardDetailsView.
 */
package com.garraro.android.view;

public interface HomeCardDetailsView_GeneratedInjector {
  void injectHomeCardDetailsView(HomeCardDetailsView homeCardDetailsView);
}
