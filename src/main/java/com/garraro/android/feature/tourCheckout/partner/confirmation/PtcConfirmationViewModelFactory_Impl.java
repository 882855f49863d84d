/*
 * Implements PtcConfirmationViewModelFactory by forwarding create(home) to
 * PtcConfirmationViewModel_Factory.get. That call supplies the remaining dependencies from
 * providers, so callers pass only the home.
 */
package com.garraro.android.feature.tourCheckout.partner.confirmation;

import com.garraro.android.model.homes.IHome;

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
    // The static create wraps one implementation instance in an InstanceFactory, so every call to
    // the returned provider yields that same object.
    return InstanceFactory.create(new PtcConfirmationViewModelFactory_Impl(delegateFactory));
  }
}
