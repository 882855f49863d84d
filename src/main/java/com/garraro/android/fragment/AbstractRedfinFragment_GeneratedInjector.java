/*
 * Declares the one method that injects an AbstractRedfinFragment's dependencies.
 */
package com.garraro.android.fragment;

public interface AbstractRedfinFragment_GeneratedInjector {
  void injectAbstractRedfinFragment(AbstractRedfinFragment abstractRedfinFragment);
}
