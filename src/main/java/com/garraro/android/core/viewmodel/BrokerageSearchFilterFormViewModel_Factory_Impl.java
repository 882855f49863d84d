/*
 * Exposes BrokerageSearchFilterFormViewModel's nested Factory interface on top of the delegate
 * factory. create takes only the search parameters and forwards them to the delegate's get, which
 * supplies the twelve injected dependencies.
 */
package com.garraro.android.core.viewmodel;

import com.garraro.android.core.model.searchparams.BrokerageSearchParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class BrokerageSearchFilterFormViewModel_Factory_Impl implements BrokerageSearchFilterFormViewModel.Factory {
  private final BrokerageSearchFilterFormViewModel_Factory delegateFactory;

  BrokerageSearchFilterFormViewModel_Factory_Impl(
      BrokerageSearchFilterFormViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BrokerageSearchFilterFormViewModel create(BrokerageSearchParameters brokerageSearchParameters) {
    return delegateFactory.get(brokerageSearchParameters);
  }

  /**
   * Both static methods return an InstanceFactory around one new adapter, so every later get on
   * that provider hands back the same adapter. Only the declared Provider type differs between
   * them.
   */
  public static Provider<BrokerageSearchFilterFormViewModel.Factory> create(
      BrokerageSearchFilterFormViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BrokerageSearchFilterFormViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<BrokerageSearchFilterFormViewModel.Factory> createFactoryProvider(
      BrokerageSearchFilterFormViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BrokerageSearchFilterFormViewModel_Factory_Impl(delegateFactory));
  }
}
