/*
 * Declares one entry point that injects dependencies into a SimpleCopDrawerFragment.
 */
package com.garraro.android.fragment.copDrawer;

public interface SimpleCopDrawerFragment_GeneratedInjector {
  void injectSimpleCopDrawerFragment(SimpleCopDrawerFragment simpleCopDrawerFragment);
}
