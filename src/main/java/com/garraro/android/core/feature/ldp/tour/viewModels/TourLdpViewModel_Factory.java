/*
 * Builds TourLdpViewModel from two view models that the caller passes in, not from the dependency
 * graph, so the factory holds no providers. Because it has no state, a single shared object serves
 * every caller. It does not implement Dagger's Factory; TourLdpViewModel_Factory_Impl wraps it to
 * meet the TourLdpViewModel.Factory interface.
 */
package com.garraro.android.core.feature.ldp.tour.viewModels;

import com.garraro.android.core.feature.ldp.viewmodels.BuilderTourLdpViewModel;
import com.garraro.android.core.feature.ldp.viewmodels.PremierLdpViewModel;

public final class TourLdpViewModel_Factory {
  public TourLdpViewModel get(PremierLdpViewModel premierLdpViewModel,
      BuilderTourLdpViewModel builderTourLdpViewModel) {
    // Each call builds a new view model from whatever arguments it receives.
    return newInstance(premierLdpViewModel, builderTourLdpViewModel);
  }

  public static TourLdpViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TourLdpViewModel newInstance(PremierLdpViewModel premierLdpViewModel,
      BuilderTourLdpViewModel builderTourLdpViewModel) {
    return new TourLdpViewModel(premierLdpViewModel, builderTourLdpViewModel);
  }

  private static final class InstanceHolder {
    static final TourLdpViewModel_Factory INSTANCE = new TourLdpViewModel_Factory();
  }
}
