/*
 * Builds UnifiedTourViewModel from providers of a stats use case, a tour use case and a direct
 * access use case, plus an ask-a-question state flowable and an initial home given per call. get
 * resolves the three providers anew each time, and newInstance calls the constructor. No instance
 * is cached.
 */
package com.garraro.android.viewmodel.home;

import com.garraro.android.domain.DirectAccessUseCase;
import com.garraro.android.domain.TourUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.model.homes.IHome;

import io.reactivex.rxjava3.core.Flowable;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal"
})
public final class UnifiedTourViewModel_Factory {
  // Resolved on each get, so the provider's own binding decides whether successive view models
  // share one stats use case.
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  private final Provider<DirectAccessUseCase> directAccessUseCaseProvider;

  public UnifiedTourViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<TourUseCase> tourUseCaseProvider,
      Provider<DirectAccessUseCase> directAccessUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
    this.directAccessUseCaseProvider = directAccessUseCaseProvider;
  }

  // Caller-supplied values go after the three resolved dependencies, matching the view model
  // constructor. Neither value is checked for null here.
  public UnifiedTourViewModel get(Flowable<AskAQuestionViewModel.State> askAQuestionState,
      IHome initialHome) {
    return newInstance(statsDUseCaseProvider.get(), tourUseCaseProvider.get(), directAccessUseCaseProvider.get(), askAQuestionState, initialHome);
  }

  public static UnifiedTourViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<TourUseCase> tourUseCaseProvider,
      Provider<DirectAccessUseCase> directAccessUseCaseProvider) {
    return new UnifiedTourViewModel_Factory(statsDUseCaseProvider, tourUseCaseProvider, directAccessUseCaseProvider);
  }

  // Direct construction from already resolved values, with no provider lookups.
  public static UnifiedTourViewModel newInstance(StatsDUseCase statsDUseCase,
      TourUseCase tourUseCase, DirectAccessUseCase directAccessUseCase,
      Flowable<AskAQuestionViewModel.State> askAQuestionState, IHome initialHome) {
    return new UnifiedTourViewModel(statsDUseCase, tourUseCase, directAccessUseCase, askAQuestionState, initialHome);
  }
}
