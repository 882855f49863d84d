/*
 * Declares one method for injecting dependencies into an AddCommuteFragment.
 */
package com.garraro.android.fragment;

public interface AddCommuteFragment_GeneratedInjector {
  void injectAddCommuteFragment(AddCommuteFragment AddCommuteFragment);
}
