/*
 * Adapts TourLdpViewModel_Factory to the TourLdpViewModel.Factory interface. create passes the
 * premier and builder-tour view models straight to the delegate's get. The static create wraps one
 * adapter in an InstanceFactory provider, so the same Factory object is returned on every request.
 */
package com.garraro.android.feature.ldp.tour.viewModels;

import com.garraro.android.feature.ldp.viewmodels.BuilderTourLdpViewModel;
import com.garraro.android.feature.ldp.viewmodels.PremierLdpViewModel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TourLdpViewModel_Factory_Impl implements TourLdpViewModel.Factory {
  private final TourLdpViewModel_Factory delegateFactory;

  TourLdpViewModel_Factory_Impl(TourLdpViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TourLdpViewModel create(PremierLdpViewModel premierLdpViewModel,
      BuilderTourLdpViewModel builderTourLdpViewModel) {
    return delegateFactory.get(premierLdpViewModel, builderTourLdpViewModel);
  }

  public static Provider<TourLdpViewModel.Factory> create(TourLdpViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TourLdpViewModel_Factory_Impl(delegateFactory));
  }
}
