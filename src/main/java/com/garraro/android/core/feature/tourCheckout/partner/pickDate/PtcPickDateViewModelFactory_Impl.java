/*
 * Adapts the view-model factory to the PtcPickDateViewModelFactory interface. create(home, day)
 * forwards both runtime arguments to the delegate, which fills in the injected dependencies.
 */
package com.garraro.android.core.feature.tourCheckout.partner.pickDate;

import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.domain.model.tours.TourDay;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PtcPickDateViewModelFactory_Impl implements PtcPickDateViewModelFactory {
  private final PtcPickDateViewModel_Factory delegateFactory;

  PtcPickDateViewModelFactory_Impl(PtcPickDateViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PtcPickDateViewModel create(IHome home, TourDay selectedTourDay) {
    return delegateFactory.get(home, selectedTourDay);
  }

  public static Provider<PtcPickDateViewModelFactory> create(
      PtcPickDateViewModel_Factory delegateFactory) {
    // Wraps the single adapter in an InstanceFactory, so every get() on the returned provider
    // yields that same object.
    return InstanceFactory.create(new PtcPickDateViewModelFactory_Impl(delegateFactory));
  }
}
