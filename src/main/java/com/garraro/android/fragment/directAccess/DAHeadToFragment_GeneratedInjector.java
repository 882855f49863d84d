/*
 * Declares the hook a component uses to inject dependencies into a DAHeadToFragment.
 */
package com.garraro.android.fragment.directAccess;

public interface DAHeadToFragment_GeneratedInjector {
  void injectDAHeadToFragment(DAHeadToFragment daHeadToFragment);
}
