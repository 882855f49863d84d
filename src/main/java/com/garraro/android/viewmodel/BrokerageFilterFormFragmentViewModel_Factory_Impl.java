/*
 * Implements BrokerageFilterFormFragmentViewModel.Factory by forwarding each create call, with its
 * search parameters and default result count, to a delegate
 * BrokerageFilterFormFragmentViewModel_Factory that adds the seven provided dependencies.
 */
package com.garraro.android.viewmodel;

import com.garraro.android.model.searchparams.BrokerageSearchParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class BrokerageFilterFormFragmentViewModel_Factory_Impl implements BrokerageFilterFormFragmentViewModel.Factory {
  private final BrokerageFilterFormFragmentViewModel_Factory delegateFactory;

  /**
   * Package-private, so code outside this package obtains the wrapper through the static create.
   */
  BrokerageFilterFormFragmentViewModel_Factory_Impl(
      BrokerageFilterFormFragmentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BrokerageFilterFormFragmentViewModel create(
      BrokerageSearchParameters searchParameters, String defaultResultCount) {
    return delegateFactory.get(searchParameters, defaultResultCount);
  }

  public static Provider<BrokerageFilterFormFragmentViewModel.Factory> create(
      BrokerageFilterFormFragmentViewModel_Factory delegateFactory) {
    // The returned Provider yields this same wrapper on every get, so all consumers share one
    // delegate.
    return InstanceFactory.create(new BrokerageFilterFormFragmentViewModel_Factory_Impl(delegateFactory));
  }
}
