/*
 * Adapts BrokerageSearchFilterFormViewModel_Factory to the view model's nested Factory interface.
 * Code that injects that interface calls create(searchParameters), and each call forwards to the
 * delegate's get, which builds a new view model.
 */
package com.garraro.android.viewmodel;

import com.garraro.android.model.searchparams.BrokerageSearchParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class BrokerageSearchFilterFormViewModel_Factory_Impl implements BrokerageSearchFilterFormViewModel.Factory {
  private final BrokerageSearchFilterFormViewModel_Factory delegateFactory;

  BrokerageSearchFilterFormViewModel_Factory_Impl(
      BrokerageSearchFilterFormViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BrokerageSearchFilterFormViewModel create(BrokerageSearchParameters searchParameters) {
    return delegateFactory.get(searchParameters);
  }

  /**
   * Wraps one adapter in a dagger InstanceFactory, so every resolution of the returned Provider
   * yields that same adapter object.
   */
  public static Provider<BrokerageSearchFilterFormViewModel.Factory> create(
      BrokerageSearchFilterFormViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BrokerageSearchFilterFormViewModel_Factory_Impl(delegateFactory));
  }
}
