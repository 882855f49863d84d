/*
 * Declares the method a component implements to fill FastFormActivity's injected members.
 */
package com.garraro.android.feature.fastforms;

public interface FastFormActivity_GeneratedInjector {
  void injectFastFormActivity(FastFormActivity fastFormActivity);
}
