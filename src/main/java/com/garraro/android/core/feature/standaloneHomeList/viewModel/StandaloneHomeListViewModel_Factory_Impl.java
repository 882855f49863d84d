/*
 * Adapts StandaloneHomeListViewModel_Factory to the StandaloneHomeListViewModel.Factory interface:
 * create forwards its three runtime arguments to the delegate's get, which adds the services. Each
 * static builder wraps one new adapter in an InstanceFactory, so every get() on the returned
 * provider yields that same adapter.
 */
package com.garraro.android.core.feature.standaloneHomeList.viewModel;

import com.garraro.android.core.mobileConfig.MobileConfigV2;
import com.garraro.android.core.model.homes.HomeCardData;
import com.garraro.android.core.model.homes.IHome;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function2;

public final class StandaloneHomeListViewModel_Factory_Impl implements StandaloneHomeListViewModel.Factory {
  private final StandaloneHomeListViewModel_Factory delegateFactory;

  StandaloneHomeListViewModel_Factory_Impl(
      StandaloneHomeListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StandaloneHomeListViewModel create(String apiParams, boolean isRental,
      Function2<? super IHome, ? super MobileConfigV2, ? extends HomeCardData> homeCardDataFunc) {
    return delegateFactory.get(apiParams, isRental, homeCardDataFunc);
  }

  /**
   * Both static builders do the same work and differ only in the provider type they return,
   * javax.inject.Provider here and dagger.internal.Provider below.
   */
  public static Provider<StandaloneHomeListViewModel.Factory> create(
      StandaloneHomeListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StandaloneHomeListViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<StandaloneHomeListViewModel.Factory> createFactoryProvider(
      StandaloneHomeListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StandaloneHomeListViewModel_Factory_Impl(delegateFactory));
  }
}
