package com.garraro.android.core.feature.fastforms.fragments;

/**
 * The component implements this; calling it fills the fragment's injected members.
 */
public interface FastFormsFragment_GeneratedInjector {
  void injectFastFormsFragment(FastFormsFragment fastFormsFragment);
}
