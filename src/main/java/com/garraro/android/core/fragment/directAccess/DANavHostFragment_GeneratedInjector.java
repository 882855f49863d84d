/*
 * Declares the entry point that injects dependencies into a DANavHostFragment.
 */
package com.garraro.android.core.fragment.directAccess;

public interface DANavHostFragment_GeneratedInjector {
  void injectDANavHostFragment(DANavHostFragment arg0);
}
