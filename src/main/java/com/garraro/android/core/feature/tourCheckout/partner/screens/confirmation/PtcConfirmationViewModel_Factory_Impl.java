/*
 * Adapts PtcConfirmationViewModel_Factory to the PtcConfirmationViewModel.Factory interface, so
 * callers can get a view model by passing only the home and the flow handler. The delegate
 * supplies every injected dependency. The static methods wrap a new adapter in an InstanceFactory,
 * so that provider hands out that same adapter object each time.
 */
package com.garraro.android.core.feature.tourCheckout.partner.screens.confirmation;

import com.garraro.android.core.model.homes.IHome;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PtcConfirmationViewModel_Factory_Impl implements PtcConfirmationViewModel.Factory {
  private final PtcConfirmationViewModel_Factory delegateFactory;

  PtcConfirmationViewModel_Factory_Impl(PtcConfirmationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PtcConfirmationViewModel create(IHome currentHome, PtcConfirmationModel.FlowHandler flowHandler) {
    // The interface takes currentHome first, but the delegate takes flowHandler first, so the arguments
    // are swapped here to keep both signatures.
    return delegateFactory.get(flowHandler,currentHome);
  }

  /**
   * Returns a javax.inject Provider. createFactoryProvider below builds an identical adapter but
   * types it as Dagger's internal Provider, for call sites that need that type.
   */
  public static Provider<PtcConfirmationViewModel.Factory> create(
      PtcConfirmationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PtcConfirmationViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<PtcConfirmationViewModel.Factory> createFactoryProvider(
      PtcConfirmationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PtcConfirmationViewModel_Factory_Impl(delegateFactory));
  }
}
