/*
 * Declares the single method that injects dependencies into a SharedSearchHomeCardView.
 */
package com.garraro.android.view;

public interface SharedSearchHomeCardView_GeneratedInjector {
  void injectSharedSearchHomeCardView(SharedSearchHomeCardView sharedSearchHomeCardView);
}
