/*
 * Declares the hook through which a SharedSearchHomeCardView receives injected members.
 */
package com.garraro.android.core.view;

public interface SharedSearchHomeCardView_GeneratedInjector {
  void injectSharedSearchHomeCardView(SharedSearchHomeCardView sharedSearchHomeCardView);
}
