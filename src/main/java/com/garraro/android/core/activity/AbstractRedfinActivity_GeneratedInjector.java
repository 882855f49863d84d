/*
 * Declares one method through which an AbstractRedfinActivity gets injected.
 */
package com.garraro.android.core.activity;

public interface AbstractRedfinActivity_GeneratedInjector {
  void injectAbstractRedfinActivity(AbstractRedfinActivity abstractRedfinActivity);
}
