/*
 * Declares one method that takes a DAHeadToFragment to be injected.
 */
package com.garraro.android.core.fragment.directAccess;

public interface DAHeadToFragment_GeneratedInjector {
  void injectDAHeadToFragment(DAHeadToFragment daHeadToFragment);
}
