/*
 * Adapts the delegate factory to the view model's nested Factory interface, so callers can ask for
 * a view model with just the search parameters and default result count. create forwards both
 * values unchanged to the delegate's get, which adds the injected dependencies.
 */
package com.garraro.android.core.viewmodel;

import com.garraro.android.core.model.searchparams.BrokerageSearchParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class BrokerageFilterFormFragmentViewModel_Factory_Impl implements BrokerageFilterFormFragmentViewModel.Factory {
  private final BrokerageFilterFormFragmentViewModel_Factory delegateFactory;

  BrokerageFilterFormFragmentViewModel_Factory_Impl(
      BrokerageFilterFormFragmentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BrokerageFilterFormFragmentViewModel create(BrokerageSearchParameters searchParameters,
      String defaultResultCount) {
    return delegateFactory.get(searchParameters,defaultResultCount);
  }

  /**
   * Both static builders wrap a new adapter in InstanceFactory, whose provider returns that same
   * adapter on every get. They differ only in which Provider type they declare.
   */
  public static Provider<BrokerageFilterFormFragmentViewModel.Factory> create(
      BrokerageFilterFormFragmentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BrokerageFilterFormFragmentViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<BrokerageFilterFormFragmentViewModel.Factory> createFactoryProvider(
      BrokerageFilterFormFragmentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BrokerageFilterFormFragmentViewModel_Factory_Impl(delegateFactory));
  }
}
