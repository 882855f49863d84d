/*
 * Declares one method that injects dependencies into a SaveSearchCopDrawerFragment.
 */
package com.garraro.android.core.fragment.copDrawer;

public interface SaveSearchCopDrawerFragment_GeneratedInjector {
  void injectSaveSearchCopDrawerFragment(SaveSearchCopDrawerFragment saveSearchCopDrawerFragment);
}
