/*
 * Builds SellerDashboardToursViewModel objects for Dagger from a stats provider, a home provider
 * and a SavedStateHandle provider. get() asks each provider once per call and passes the values to
 * newInstance, which runs the constructor. create mirrors the constructor for static use.
 */
package com.garraro.android.feature.sellerDashboard.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.garraro.android.domain.MyHomeUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SellerDashboardToursViewModel_Factory implements Factory<SellerDashboardToursViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<MyHomeUseCase> myHomeUseCaseProvider;

  /**
   * The saved-state provider is read only inside get(), not at construction time.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SellerDashboardToursViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MyHomeUseCase> myHomeUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.myHomeUseCaseProvider = myHomeUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Dependencies are fetched in constructor-argument order, and each invocation returns a new,
   * uncached view model.
   */
  @Override
  public SellerDashboardToursViewModel get() {
    return newInstance(statsDUseCaseProvider.get(), myHomeUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Stores the providers without querying them.
   */
  public static SellerDashboardToursViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MyHomeUseCase> myHomeUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SellerDashboardToursViewModel_Factory(statsDUseCaseProvider, myHomeUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model directly when every dependency is already at hand.
   */
  public static SellerDashboardToursViewModel newInstance(StatsDUseCase statsDUseCase,
      MyHomeUseCase myHomeUseCase, SavedStateHandle savedStateHandle) {
    return new SellerDashboardToursViewModel(statsDUseCase, myHomeUseCase, savedStateHandle);
  }
}
