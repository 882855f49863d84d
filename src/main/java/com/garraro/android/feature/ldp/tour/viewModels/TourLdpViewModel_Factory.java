/*
 * Builds TourLdpViewModel objects from a StatsDUseCase and a Bouncer taken from providers, plus a
 * PremierLdpViewModel and a BuilderTourLdpViewModel passed by the caller.
 * TourLdpViewModel_Factory_Impl forwards to get(). The class does not implement Dagger's Factory
 * because its get() takes arguments.
 */
package com.garraro.android.feature.ldp.tour.viewModels;

import com.garraro.android.feature.ldp.viewmodels.BuilderTourLdpViewModel;
import com.garraro.android.feature.ldp.viewmodels.PremierLdpViewModel;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.util.Bouncer;

import javax.inject.Provider;

public final class TourLdpViewModel_Factory {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  public TourLdpViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<Bouncer> bouncerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
  }

  public TourLdpViewModel get(PremierLdpViewModel premierLdpViewModel,
      BuilderTourLdpViewModel builderTourLdpViewModel) {
    // Unlike TourInsightsViewModel_Factory, the provider values come first here and the caller's
    // view models last. This matches the TourLdpViewModel constructor order that newInstance uses.
    return newInstance(statsDUseCaseProvider.get(), bouncerProvider.get(), premierLdpViewModel, builderTourLdpViewModel);
  }

  public static TourLdpViewModel_Factory create(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<Bouncer> bouncerProvider) {
    return new TourLdpViewModel_Factory(statsDUseCaseProvider, bouncerProvider);
  }

  public static TourLdpViewModel newInstance(StatsDUseCase statsDUseCase, Bouncer bouncer,
      PremierLdpViewModel premierLdpViewModel,
      BuilderTourLdpViewModel builderTourLdpViewModel) {
    return new TourLdpViewModel(statsDUseCase, bouncer, premierLdpViewModel, builderTourLdpViewModel);
  }
}
