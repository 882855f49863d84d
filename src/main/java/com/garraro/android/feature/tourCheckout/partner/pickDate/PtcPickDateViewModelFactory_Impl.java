/*
 * Adapts the assisted PtcPickDateViewModelFactory interface onto PtcPickDateViewModel_Factory. The
 * caller supplies the home and tour day at run time, and the delegate fills in the injected
 * dependencies.
 */
package com.garraro.android.feature.tourCheckout.partner.pickDate;

import com.garraro.android.domain.model.tours.TourDay;
import com.garraro.android.model.homes.IHome;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PtcPickDateViewModelFactory_Impl implements PtcPickDateViewModelFactory {
  private final PtcPickDateViewModel_Factory delegateFactory;

  PtcPickDateViewModelFactory_Impl(PtcPickDateViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PtcPickDateViewModel create(IHome home, TourDay day) {
    return delegateFactory.get(home, day);
  }

  public static Provider<PtcPickDateViewModelFactory> create(
      PtcPickDateViewModel_Factory delegateFactory) {
    // Wraps one fixed adapter in a provider, so every lookup returns the same factory object.
    return InstanceFactory.create(new PtcPickDateViewModelFactory_Impl(delegateFactory));
  }
}
