/*
 * Builds PopularityMessagingViewModel from three injected providers and a flowable of tour date
 * picker state passed in at each call. PopularityMessagingViewModel_Factory_Impl calls get here.
 * get resolves the stats, Bouncer and tour providers anew and hands them, with the flowable, to
 * newInstance. Nothing is cached, so each call yields a new view model.
 */
package com.garraro.android.viewmodel.home;

import com.garraro.android.core.viewmodel.home.PopularityMessagingViewModel;
import com.garraro.android.core.viewmodel.home.TourDatePickerViewModel;
import com.garraro.android.core.domain.TourUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.core.util.Bouncer;

import io.reactivex.rxjava3.core.Flowable;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal"
})
public final class PopularityMessagingViewModel_Factory {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  public PopularityMessagingViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<Bouncer> bouncerProvider, Provider<TourUseCase> tourUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
  }

  // The caller's flowable goes last, after the three resolved dependencies, matching the view
  // model constructor's parameter order.
  public PopularityMessagingViewModel get(
      Flowable<TourDatePickerViewModel.State> stateFlowable) {
    return newInstance(statsDUseCaseProvider.get(), bouncerProvider.get(), tourUseCaseProvider.get(), stateFlowable);
  }

  public static PopularityMessagingViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<Bouncer> bouncerProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    return new PopularityMessagingViewModel_Factory(statsDUseCaseProvider, bouncerProvider, tourUseCaseProvider);
  }

  // Constructs directly from already resolved values; no providers are consulted.
  public static PopularityMessagingViewModel newInstance(StatsDUseCase statsDUseCase,
      Bouncer bouncer, TourUseCase tourUseCase,
      Flowable<TourDatePickerViewModel.State> stateFlowable) {
    return new PopularityMessagingViewModel(statsDUseCase, bouncer, tourUseCase, stateFlowable);
  }
}
