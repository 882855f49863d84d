/*
 * Adapts AcceptTermsViewModel_Factory to the AcceptTermsViewModel.Factory interface, so create(id)
 * forwards to delegateFactory.get(id). Both static methods wrap a new adapter in InstanceFactory.
 * One is typed as javax.inject.Provider and the other as dagger.internal.Provider, so callers can
 * use either type.
 */
package com.garraro.android.core.viewmodel;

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
    return InstanceFactory.create(new AcceptTermsViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<AcceptTermsViewModel.Factory> createFactoryProvider(AcceptTermsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AcceptTermsViewModel_Factory_Impl(delegateFactory));
  }
}
