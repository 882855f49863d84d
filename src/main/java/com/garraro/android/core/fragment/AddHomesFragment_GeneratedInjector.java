/*
 * Declares the hook that injects an AddHomesFragment's dependencies.
 */
package com.garraro.android.core.fragment;

public interface AddHomesFragment_GeneratedInjector {
  void injectAddHomesFragment(AddHomesFragment addHomesFragment);
}
