/*
 * Adapts AcceptTermsViewModel_Factory to the AcceptTermsViewModel.Factory interface, so callers
 * pass only dataSourceId at create time while the delegate fills in the provider-supplied
 * dependencies.
 */
package com.garraro.android.viewmodel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AcceptTermsViewModel_Factory_Impl implements AcceptTermsViewModel.Factory {
  private final AcceptTermsViewModel_Factory delegateFactory;

  AcceptTermsViewModel_Factory_Impl(AcceptTermsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AcceptTermsViewModel create(long dataSourceId) {
    return delegateFactory.get(dataSourceId);
  }

  public static Provider<AcceptTermsViewModel.Factory> create(AcceptTermsViewModel_Factory delegateFactory) {
    // The returned Provider hands back this one wrapper on every get, so all consumers share a
    // single delegate.
    return InstanceFactory.create(new AcceptTermsViewModel_Factory_Impl(delegateFactory));
  }
}
