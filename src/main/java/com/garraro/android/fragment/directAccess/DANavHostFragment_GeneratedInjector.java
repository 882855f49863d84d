/*
 * Declares the hook a component uses to inject dependencies into a DANavHostFragment.
 */
package com.garraro.android.fragment.directAccess;

public interface DANavHostFragment_GeneratedInjector {
  void injectDANavHostFragment(DANavHostFragment daNavHostFragment);
}
