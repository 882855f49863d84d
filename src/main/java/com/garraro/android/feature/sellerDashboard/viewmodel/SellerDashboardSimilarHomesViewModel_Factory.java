/*
 * Builds SellerDashboardSimilarHomesViewModel objects for Dagger. Three providers are stored, and
 * each get() asks each of them for a value and forwards the values to newInstance, which calls the
 * constructor. Unlike the activity-feed factory, the third dependency is a SavedStateHandle rather
 * than typed fragment arguments.
 */
package com.garraro.android.feature.sellerDashboard.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.garraro.android.domain.MyHomeUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SellerDashboardSimilarHomesViewModel_Factory implements Factory<SellerDashboardSimilarHomesViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<MyHomeUseCase> myHomeUseCaseProvider;

  /**
   * The SavedStateHandle provider is held like the others; which handle it yields is decided by
   * whoever supplies this provider.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SellerDashboardSimilarHomesViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MyHomeUseCase> myHomeUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.myHomeUseCaseProvider = myHomeUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Resolves stats, home, then saved-state in that order; a new view model results from every
   * call.
   */
  @Override
  public SellerDashboardSimilarHomesViewModel get() {
    return newInstance(statsDUseCaseProvider.get(), myHomeUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Same as the constructor. The providers are not called until get().
   */
  public static SellerDashboardSimilarHomesViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MyHomeUseCase> myHomeUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SellerDashboardSimilarHomesViewModel_Factory(statsDUseCaseProvider, myHomeUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Direct construction path for callers that already hold all three dependencies.
   */
  public static SellerDashboardSimilarHomesViewModel newInstance(StatsDUseCase statsDUseCase,
      MyHomeUseCase myHomeUseCase, SavedStateHandle savedStateHandle) {
    return new SellerDashboardSimilarHomesViewModel(statsDUseCase, myHomeUseCase, savedStateHandle);
  }
}
