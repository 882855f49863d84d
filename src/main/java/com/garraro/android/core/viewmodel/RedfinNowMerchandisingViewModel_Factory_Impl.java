/*
 * Adapts RedfinNowMerchandisingViewModel_Factory to RedfinNowMerchandisingViewModel.Factory.
 * create(home, isOMDP) forwards both values to delegateFactory.get, giving a new view model on
 * each call. The two static methods each wrap one new Impl in an InstanceFactory, a provider that
 * always returns that Impl. They differ only in the Provider type they return: javax.inject or
 * dagger.internal.
 */
package com.garraro.android.core.viewmodel;

import com.garraro.android.core.model.homes.IHome;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RedfinNowMerchandisingViewModel_Factory_Impl implements RedfinNowMerchandisingViewModel.Factory {
  private final RedfinNowMerchandisingViewModel_Factory delegateFactory;

  RedfinNowMerchandisingViewModel_Factory_Impl(
      RedfinNowMerchandisingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RedfinNowMerchandisingViewModel create(IHome home, boolean isOMDP) {
    return delegateFactory.get(home, isOMDP);
  }

  public static Provider<RedfinNowMerchandisingViewModel.Factory> create(
      RedfinNowMerchandisingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RedfinNowMerchandisingViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<RedfinNowMerchandisingViewModel.Factory> createFactoryProvider(
      RedfinNowMerchandisingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RedfinNowMerchandisingViewModel_Factory_Impl(delegateFactory));
  }
}
