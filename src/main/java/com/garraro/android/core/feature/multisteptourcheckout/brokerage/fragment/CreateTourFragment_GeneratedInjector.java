/*
 * Declares the one method through which the component fills a CreateTourFragment's injected
 * fields.
 */
package com.garraro.android.core.feature.multisteptourcheckout.brokerage.fragment;

public interface CreateTourFragment_GeneratedInjector {
  void injectCreateTourFragment(CreateTourFragment createTourFragment);
}
