/*
 * Declares how a component injects dependencies into a CreateTourFragment.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerage.fragment;

public interface CreateTourFragment_GeneratedInjector {
  void injectCreateTourFragment(CreateTourFragment createTourFragment);
}
