/*
 * Supplies SellerDashboardSimilarHomesViewModel objects to Dagger from a MyHomeUseCase provider
 * and a SavedStateHandle provider. create() stores both providers, and get() resolves them on each
 * call. newInstance() passes the two values to the constructor in that order.
 */
package com.garraro.android.core.feature.sellerDashboard.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.garraro.android.core.domain.MyHomeUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SellerDashboardSimilarHomesViewModel_Factory implements Factory<SellerDashboardSimilarHomesViewModel> {
  private final Provider<MyHomeUseCase> myHomeUseCaseProvider;

  /**
   * The handle provider is held unresolved and is asked for a value only inside get().
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SellerDashboardSimilarHomesViewModel_Factory(
      Provider<MyHomeUseCase> myHomeUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.myHomeUseCaseProvider = myHomeUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SellerDashboardSimilarHomesViewModel get() {
    // A new view model is built on each call, so two calls never share an instance.
    return newInstance(myHomeUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static SellerDashboardSimilarHomesViewModel_Factory create(
      Provider<MyHomeUseCase> myHomeUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SellerDashboardSimilarHomesViewModel_Factory(myHomeUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Builds directly from resolved values and skips the providers.
   */
  public static SellerDashboardSimilarHomesViewModel newInstance(MyHomeUseCase myHomeUseCase,
      SavedStateHandle savedStateHandle) {
    return new SellerDashboardSimilarHomesViewModel(myHomeUseCase, savedStateHandle);
  }
}
