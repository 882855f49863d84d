/*
 * Adapts a factory that takes three creation-time arguments to the CopLDPDrawerViewModel.Factory
 * interface, so callers pass a property id, home price and URL when they ask for a view model. The
 * two static methods differ only in the Provider type they return, and each wraps one new adapter
 * in a Dagger InstanceFactory whose get() keeps returning that same adapter.
 */
package com.garraro.android.core.cop;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CopLDPDrawerViewModel_Factory_Impl implements CopLDPDrawerViewModel.Factory {
  private final CopLDPDrawerViewModel_Factory delegateFactory;

  CopLDPDrawerViewModel_Factory_Impl(CopLDPDrawerViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CopLDPDrawerViewModel create(Long propertyId, Double homePrice, String dpUrl) {
    return delegateFactory.get(propertyId, homePrice, dpUrl);
  }

  public static Provider<CopLDPDrawerViewModel.Factory> create(
      CopLDPDrawerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CopLDPDrawerViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CopLDPDrawerViewModel.Factory> createFactoryProvider(
      CopLDPDrawerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CopLDPDrawerViewModel_Factory_Impl(delegateFactory));
  }
}
