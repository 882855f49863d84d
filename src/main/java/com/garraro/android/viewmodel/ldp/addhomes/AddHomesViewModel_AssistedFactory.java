/*
 * Creates AddHomesViewModel instances by combining one TourUseCase taken from the provider with
 * the five values the caller passes to create. Those values are forwarded unchanged and in the
 * same order.
 */
package com.garraro.android.viewmodel.ldp.addhomes;

import com.garraro.android.domain.TourUseCase;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public final class AddHomesViewModel_AssistedFactory implements AddHomesViewModel.AssistedFactory {
  private final Provider<TourUseCase> tourUseCase;

  @Inject
  public AddHomesViewModel_AssistedFactory(Provider<TourUseCase> tourUseCase) {
    this.tourUseCase = tourUseCase;
  }

  @Override
  public AddHomesViewModel create(List<Long> listingIds, long selectedTabId, Long homeDetailsId,
      List<Long> selectedTourIds, int userSelectedDate) {
    // homeDetailsId is a boxed Long, so it may be null and is passed through as given;
    // tourUseCase.get() runs again for every view model created.
    return new AddHomesViewModel(tourUseCase.get(), listingIds, selectedTabId, homeDetailsId, selectedTourIds, userSelectedDate);
  }
}
