/*
 * Declares one method that injects dependencies into a SimpleCopDrawerFragment.
 */
package com.garraro.android.core.fragment.copDrawer;

public interface SimpleCopDrawerFragment_GeneratedInjector {
  void injectSimpleCopDrawerFragment(SimpleCopDrawerFragment simpleCopDrawerFragment);
}
