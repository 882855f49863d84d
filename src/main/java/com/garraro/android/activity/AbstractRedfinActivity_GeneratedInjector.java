/*
 * Declares a single hook that fills the fields of a given AbstractRedfinActivity.
 */
package com.garraro.android.activity;

public interface AbstractRedfinActivity_GeneratedInjector {
  void injectAbstractRedfinActivity(
      AbstractRedfinActivity abstractRedfinActivity);
}
