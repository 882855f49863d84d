/*
 * Adapts HvaSharedViewModel_Factory to the HvaSharedViewModel.Factory interface, forwarding
 * create(IHome) to the delegate's get. Both static methods wrap one new adapter in
 * InstanceFactory, so the returned provider gives back that same adapter every time.
 */
package com.garraro.feature.sellerconsult.ui.homeValueAnalysis.shared;

import com.garraro.android.core.model.homes.IHome;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class HvaSharedViewModel_Factory_Impl implements HvaSharedViewModel.Factory {
  private final HvaSharedViewModel_Factory delegateFactory;

  HvaSharedViewModel_Factory_Impl(HvaSharedViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HvaSharedViewModel create(IHome home) {
    return delegateFactory.get(home);
  }

  public static Provider<HvaSharedViewModel.Factory> create(
      HvaSharedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new HvaSharedViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Does the same as the create overload above, but the result is typed as Dagger's internal
   * Provider instead of javax.inject.Provider.
   */
  public static dagger.internal.Provider<HvaSharedViewModel.Factory> createFactoryProvider(
      HvaSharedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new HvaSharedViewModel_Factory_Impl(delegateFactory));
  }
}
