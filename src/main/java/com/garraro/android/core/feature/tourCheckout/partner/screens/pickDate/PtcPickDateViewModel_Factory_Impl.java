/*
 * Adapts PtcPickDateViewModel_Factory to the PtcPickDateViewModel.Factory interface, so callers
 * pass only the home, the selected date and the flow handler. All injected dependencies come from
 * the delegate. The static methods wrap a new adapter in an InstanceFactory, so each returned
 * provider yields that one adapter on every request.
 */
package com.garraro.android.core.feature.tourCheckout.partner.screens.pickDate;

import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.domain.model.tours.TourDay;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PtcPickDateViewModel_Factory_Impl implements PtcPickDateViewModel.Factory {
  private final PtcPickDateViewModel_Factory delegateFactory;

  PtcPickDateViewModel_Factory_Impl(PtcPickDateViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PtcPickDateViewModel create(IHome currentHome, TourDay selectedDate, PtcPickDateModel.FlowHandler flowHandler) {
    // The interface order is currentHome, selectedDate, flowHandler, but the delegate expects flowHandler,
    // currentHome, selectedDate, so the arguments are reordered here.
    return delegateFactory.get(flowHandler,currentHome,selectedDate);
  }

  public static Provider<PtcPickDateViewModel.Factory> create(
      PtcPickDateViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PtcPickDateViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Builds the same adapter as create() above, but typed as Dagger's internal Provider, for call
   * sites that need that type rather than the javax.inject one.
   */
  public static dagger.internal.Provider<PtcPickDateViewModel.Factory> createFactoryProvider(
      PtcPickDateViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PtcPickDateViewModel_Factory_Impl(delegateFactory));
  }
}
