/*
 * Adapts TourLdpViewModel_Factory to the TourLdpViewModel.Factory interface by passing both view
 * model arguments unchanged to the delegate's get. Each static method wraps one new adapter in an
 * InstanceFactory, so every lookup through the returned provider gives back that same adapter. The
 * two methods differ only in whether the result is typed as the javax.inject Provider or the
 * Dagger Provider.
 */
package com.garraro.android.core.feature.ldp.tour.viewModels;

import com.garraro.android.core.feature.ldp.viewmodels.BuilderTourLdpViewModel;
import com.garraro.android.core.feature.ldp.viewmodels.PremierLdpViewModel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TourLdpViewModel_Factory_Impl implements TourLdpViewModel.Factory {
  private final TourLdpViewModel_Factory delegateFactory;

  /**
   * The constructor is package-private, so code outside the package gets adapters only through the
   * static methods.
   */
  TourLdpViewModel_Factory_Impl(TourLdpViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TourLdpViewModel create(PremierLdpViewModel premierLdpViewModel,
      BuilderTourLdpViewModel builderTourLdpViewModel) {
    // The argument order here must match the delegate's get, premier view model first.
    return delegateFactory.get(premierLdpViewModel, builderTourLdpViewModel);
  }

  public static Provider<TourLdpViewModel.Factory> create(TourLdpViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TourLdpViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<TourLdpViewModel.Factory> createFactoryProvider(
      TourLdpViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TourLdpViewModel_Factory_Impl(delegateFactory));
  }
}
