/*
 * Builds FloorPlanDetailsViewModel objects from four Providers that the constructor stores without
 * calling. Each get reads every provider in constructor order (stats use case, saved state handle,
 * share use case, tracker) and passes the values to newInstance, which is the only place the view
 * model constructor runs.
 */
package com.garraro.android.listingdetails.rentals.floorPlanDetails;

import androidx.lifecycle.SavedStateHandle;

import com.garraro.android.domain.ShareHomeUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.listingdetails.analytics.ListingDetailsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FloorPlanDetailsViewModel_Factory implements Factory<FloorPlanDetailsViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ShareHomeUseCase> shareHomeUseCaseProvider;

  private final Provider<ListingDetailsTracker> trackerProvider;

  public FloorPlanDetailsViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ShareHomeUseCase> shareHomeUseCaseProvider,
      Provider<ListingDetailsTracker> trackerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.shareHomeUseCaseProvider = shareHomeUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public FloorPlanDetailsViewModel get() {
    // Providers are read only here, once per call, so any reuse of a dependency across view models
    // depends on its Provider, not on this factory. If any provider throws, no view model is built
    // and the exception leaves get.
    return newInstance(statsDUseCaseProvider.get(), savedStateHandleProvider.get(), shareHomeUseCaseProvider.get(), trackerProvider.get());
  }

  /**
   * Static twin of the constructor; it builds a new factory on every call.
   */
  public static FloorPlanDetailsViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ShareHomeUseCase> shareHomeUseCaseProvider,
      Provider<ListingDetailsTracker> trackerProvider) {
    return new FloorPlanDetailsViewModel_Factory(statsDUseCaseProvider, savedStateHandleProvider, shareHomeUseCaseProvider, trackerProvider);
  }

  /**
   * Builds the view model directly from values the caller already holds. Argument order must match
   * the view model constructor.
   */
  public static FloorPlanDetailsViewModel newInstance(StatsDUseCase statsDUseCase,
      SavedStateHandle savedStateHandle, ShareHomeUseCase shareHomeUseCase,
      ListingDetailsTracker tracker) {
    return new FloorPlanDetailsViewModel(statsDUseCase, savedStateHandle, shareHomeUseCase, tracker);
  }
}
