/*
 * Builds UnifiedTourViewModel from an injected TourUseCase plus an askAQuestionState stream and an
 * initial home that the caller passes in. get() calls the use case Provider on each call and hands
 * all three values to newInstance(), which only runs the constructor. create() only stores the
 * Provider.
 */
package com.garraro.android.core.viewmodel.home;

import com.garraro.android.core.domain.TourUseCase;
import com.garraro.android.core.model.homes.IHome;

import dagger.internal.Provider;

import io.reactivex.rxjava3.core.Flowable;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnifiedTourViewModel_Factory {
  private final Provider<TourUseCase> tourUseCaseProvider;

  public UnifiedTourViewModel_Factory(Provider<TourUseCase> tourUseCaseProvider) {
    this.tourUseCaseProvider = tourUseCaseProvider;
  }

  public UnifiedTourViewModel get(Flowable<AskAQuestionViewModel.State> askAQuestionState, IHome initialHome) {
    // The use case goes first in newInstance() even though get()'s signature does not include it.
    return newInstance(tourUseCaseProvider.get(), askAQuestionState, initialHome);
  }

  public static UnifiedTourViewModel_Factory create(Provider<TourUseCase> tourUseCaseProvider) {
    return new UnifiedTourViewModel_Factory(tourUseCaseProvider);
  }

  public static UnifiedTourViewModel newInstance(TourUseCase tourUseCase,
      Flowable<AskAQuestionViewModel.State> askAQuestionState, IHome initialHome) {
    return new UnifiedTourViewModel(tourUseCase, askAQuestionState, initialHome);
  }
}
