/*
 * Adapts the deal activity factory to the view model's own Factory interface, so callers can ask
 * for a view model by deal id alone. The create method passes the id straight to the delegate's
 * get.
 */
package com.garraro.android.core.viewmodel.deal;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DealActivityViewModel_Factory_Impl implements DealActivityViewModel.Factory {
  private final DealActivityViewModel_Factory delegateFactory;

  DealActivityViewModel_Factory_Impl(DealActivityViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DealActivityViewModel create(long dealId) {
    return delegateFactory.get(dealId);
  }

  /**
   * Both static methods wrap a fresh adapter in an InstanceFactory, which returns that same
   * adapter on every get. They differ only in the Provider type they return.
   */
  public static Provider<DealActivityViewModel.Factory> create(
      DealActivityViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DealActivityViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<DealActivityViewModel.Factory> createFactoryProvider(
      DealActivityViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DealActivityViewModel_Factory_Impl(delegateFactory));
  }
}
