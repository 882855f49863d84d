/*
 * Declares the call through which a component fills in an FFChildFragment's injected fields.
 */
package com.garraro.android.core.feature.fastforms.fragments;

public interface FFChildFragment_GeneratedInjector {
  void injectFFChildFragment(FFChildFragment ffChildFragment);
}
