/*
 * Adapts PtcAboutYourselfViewModel_Factory to the PtcAboutYourselfViewModel.Factory interface, so
 * callers supply only the flow handler.
 */
package com.garraro.android.core.feature.tourCheckout.partner.screens.aboutYourself;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PtcAboutYourselfViewModel_Factory_Impl implements PtcAboutYourselfViewModel.Factory {
  private final PtcAboutYourselfViewModel_Factory delegateFactory;

  PtcAboutYourselfViewModel_Factory_Impl(PtcAboutYourselfViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PtcAboutYourselfViewModel create(PtcAboutYourselfModel.FlowHandler flowHandler) {
    // Forwards the handler; the delegate resolves the nine injected services.
    return delegateFactory.get(flowHandler);
  }

  /**
   * Wraps one new Impl in an InstanceFactory typed as javax.inject.Provider, so every get on it
   * returns that same Impl; createFactoryProvider does the same with the dagger.internal.Provider
   * type.
   */
  public static Provider<PtcAboutYourselfViewModel.Factory> create(
      PtcAboutYourselfViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PtcAboutYourselfViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<PtcAboutYourselfViewModel.Factory> createFactoryProvider(
      PtcAboutYourselfViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PtcAboutYourselfViewModel_Factory_Impl(delegateFactory));
  }
}
