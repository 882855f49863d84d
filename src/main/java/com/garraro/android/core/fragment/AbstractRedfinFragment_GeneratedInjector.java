/*
 * Declares the single method through which Hilt injects an AbstractRedfinFragment.
 */
package com.garraro.android.core.fragment;

public interface AbstractRedfinFragment_GeneratedInjector {
  void injectAbstractRedfinFragment(AbstractRedfinFragment abstractRedfinFragment);
}
