/*
 * Adapts CopLDPDrawerViewModel_Factory to the CopLDPDrawerViewModel.Factory interface: create()
 * forwards the three caller values to the delegate's get().
 */
package com.garraro.android.cop;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CopLDPDrawerViewModel_Factory_Impl implements CopLDPDrawerViewModel.Factory {
  private final CopLDPDrawerViewModel_Factory delegateFactory;

  CopLDPDrawerViewModel_Factory_Impl(CopLDPDrawerViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CopLDPDrawerViewModel create(Long propertyId, Double homePrice,
      String dpUrl) {
    return delegateFactory.get(propertyId, homePrice, dpUrl);
  }

  /**
   * Wraps one adapter in an InstanceFactory, so every get() on the returned provider yields that
   * same adapter object.
   */
  public static Provider<CopLDPDrawerViewModel.Factory> create(
      CopLDPDrawerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CopLDPDrawerViewModel_Factory_Impl(delegateFactory));
  }
}
