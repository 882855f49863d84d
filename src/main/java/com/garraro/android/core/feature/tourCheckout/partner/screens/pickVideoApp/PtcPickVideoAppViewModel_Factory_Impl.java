/*
 * Adapts PtcPickVideoAppViewModel_Factory to the view model's own Factory interface, so code
 * holding that interface can build a view model from just a flow handler. Both static methods wrap
 * one new adapter in a provider that always returns that same instance.
 */
package com.garraro.android.core.feature.tourCheckout.partner.screens.pickVideoApp;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PtcPickVideoAppViewModel_Factory_Impl implements PtcPickVideoAppViewModel.Factory {
  private final PtcPickVideoAppViewModel_Factory delegateFactory;

  PtcPickVideoAppViewModel_Factory_Impl(PtcPickVideoAppViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PtcPickVideoAppViewModel create(PtcPickVideoAppFlowHandler flowHandler) {
    return delegateFactory.get(flowHandler);
  }

  public static Provider<PtcPickVideoAppViewModel.Factory> create(
      PtcPickVideoAppViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PtcPickVideoAppViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Does the same as create above, but returns Dagger's internal Provider type instead of
   * javax.inject.Provider.
   */
  public static dagger.internal.Provider<PtcPickVideoAppViewModel.Factory> createFactoryProvider(
      PtcPickVideoAppViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PtcPickVideoAppViewModel_Factory_Impl(delegateFactory));
  }
}
