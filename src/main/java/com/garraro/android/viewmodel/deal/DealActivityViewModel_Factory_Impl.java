/*
 * Adapts DealActivityViewModel_Factory to the DealActivityViewModel.Factory interface:
 * create(dealId) forwards to the delegate's get. The static create wraps one adapter in an
 * InstanceFactory, so every injection site receives that same adapter through a Provider.
 */
package com.garraro.android.viewmodel.deal;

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

  public static Provider<DealActivityViewModel.Factory> create(
      DealActivityViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DealActivityViewModel_Factory_Impl(delegateFactory));
  }
}
