/*
 * Declares the method through which a DpContainerActivity receives its injected members.
 */
package com.garraro.android.core.feature.dpContainer;

public interface DpContainerActivity_GeneratedInjector {
  void injectDpContainerActivity(DpContainerActivity dpContainerActivity);
}
