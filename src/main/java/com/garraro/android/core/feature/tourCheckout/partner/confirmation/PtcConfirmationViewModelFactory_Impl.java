/*
 * Implements PtcConfirmationViewModelFactory by forwarding create(home) to
 * PtcConfirmationViewModel_Factory.get. That call joins the caller's home with the injected
 * dependencies.
 */
package com.garraro.android.core.feature.tourCheckout.partner.confirmation;

import com.garraro.android.core.model.homes.IHome;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PtcConfirmationViewModelFactory_Impl implements PtcConfirmationViewModelFactory {
  private final PtcConfirmationViewModel_Factory delegateFactory;

  PtcConfirmationViewModelFactory_Impl(PtcConfirmationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PtcConfirmationViewModel create(IHome home) {
    return delegateFactory.get(home);
  }

  public static Provider<PtcConfirmationViewModelFactory> create(
      PtcConfirmationViewModel_Factory delegateFactory) {
    // Wraps a single _Impl in a Provider that hands back that same object on every get().
    return InstanceFactory.create(new PtcConfirmationViewModelFactory_Impl(delegateFactory));
  }
}
