/*
 * Declares one method that injects dependencies into a given AddCommuteFragment.
 */
package com.garraro.android.core.fragment;

public interface AddCommuteFragment_GeneratedInjector {
  void injectAddCommuteFragment(AddCommuteFragment addCommuteFragment);
}
