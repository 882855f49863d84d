/*
 * Declares the single method a component uses to inject a DpContainerActivity's dependencies.
 */
package com.garraro.android.feature.dpContainer;

public interface DpContainerActivity_GeneratedInjector {
  void injectDpContainerActivity(DpContainerActivity dpContainerActivity);
}
