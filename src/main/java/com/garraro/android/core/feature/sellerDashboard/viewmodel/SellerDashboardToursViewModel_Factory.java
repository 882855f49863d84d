/*
 * Supplies SellerDashboardToursViewModel objects to Dagger from a MyHomeUseCase provider and a
 * SavedStateHandle provider. create() stores both providers, get() resolves them on each call, and
 * newInstance() forwards them to the constructor.
 */
package com.garraro.android.core.feature.sellerDashboard.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.garraro.android.core.domain.MyHomeUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SellerDashboardToursViewModel_Factory implements Factory<SellerDashboardToursViewModel> {
  private final Provider<MyHomeUseCase> myHomeUseCaseProvider;

  /**
   * The provider is stored as is; resolution waits for get().
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SellerDashboardToursViewModel_Factory(Provider<MyHomeUseCase> myHomeUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.myHomeUseCaseProvider = myHomeUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SellerDashboardToursViewModel get() {
    // Resolves both providers anew and constructs a separate view model on every call.
    return newInstance(myHomeUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static SellerDashboardToursViewModel_Factory create(
      Provider<MyHomeUseCase> myHomeUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SellerDashboardToursViewModel_Factory(myHomeUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Lets a caller build the view model from values it already holds.
   */
  public static SellerDashboardToursViewModel newInstance(MyHomeUseCase myHomeUseCase,
      SavedStateHandle savedStateHandle) {
    return new SellerDashboardToursViewModel(myHomeUseCase, savedStateHandle);
  }
}
