/*
 * Declares one method that injects dependencies into a DetailedCopDrawerFragment.
 */
package com.garraro.android.core.fragment.copDrawer;

public interface DetailedCopDrawerFragment_GeneratedInjector {
  void injectDetailedCopDrawerFragment(DetailedCopDrawerFragment detailedCopDrawerFragment);
}
