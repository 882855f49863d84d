/*
 * Adapts StandaloneHomeListViewModel_Factory to the StandaloneHomeListViewModel.Factory interface,
 * forwarding each create call and its three caller values straight to the delegate's get.
 */
package com.garraro.android.feature.standaloneHomeList.viewModel;

import com.garraro.android.mobileConfig.MobileConfigV2;
import com.garraro.android.model.homes.HomeCardData;
import com.garraro.android.model.homes.IHome;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function2;

public final class StandaloneHomeListViewModel_Factory_Impl implements StandaloneHomeListViewModel.Factory {
  private final StandaloneHomeListViewModel_Factory delegateFactory;

  StandaloneHomeListViewModel_Factory_Impl(StandaloneHomeListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Adds no logic of its own; every call returns a new view model from the delegate.
   */
  @Override
  public StandaloneHomeListViewModel create(String source, boolean shouldReceiveLifecycleEvents,
      Function2<? super IHome, ? super MobileConfigV2, ? extends HomeCardData> modelCardDataFactory) {
    return delegateFactory.get(source, shouldReceiveLifecycleEvents, modelCardDataFactory);
  }

  /**
   * Wraps one new adapter in an InstanceFactory, so every get on the returned provider hands back
   * that same adapter and therefore the same delegate.
   */
  public static Provider<StandaloneHomeListViewModel.Factory> create(
      StandaloneHomeListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StandaloneHomeListViewModel_Factory_Impl(delegateFactory));
  }
}
