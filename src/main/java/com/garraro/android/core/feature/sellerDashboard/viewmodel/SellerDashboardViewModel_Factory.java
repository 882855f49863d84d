/*
 * Supplies SellerDashboardViewModel objects to Dagger from six providers: VisibilityHelper,
 * PhotosCalculator, MyHomeUseCase, MobileConfigUseCase, Context and SavedStateHandle. create() and
 * the constructor only store the providers. get() resolves all six in that fixed order and passes
 * them to newInstance(), which forwards them unchanged to the view model constructor.
 */
package com.garraro.android.core.feature.sellerDashboard.viewmodel;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.garraro.android.core.domain.MyHomeUseCase;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.util.PhotosCalculator;
import com.garraro.android.core.util.VisibilityHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SellerDashboardViewModel_Factory implements Factory<SellerDashboardViewModel> {
  /**
   * All six fields keep providers rather than values, so nothing is resolved while the factory is
   * being built.
   */
  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<PhotosCalculator> photosCalculatorProvider;

  private final Provider<MyHomeUseCase> myHomeUseCaseProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  /**
   * Context arrives through a provider like the other dependencies; which Context it yields is
   * decided by its binding, not here.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SellerDashboardViewModel_Factory(Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<PhotosCalculator> photosCalculatorProvider,
      Provider<MyHomeUseCase> myHomeUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider, Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.photosCalculatorProvider = photosCalculatorProvider;
    this.myHomeUseCaseProvider = myHomeUseCaseProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SellerDashboardViewModel get() {
    // Java evaluates the arguments left to right, so the visibility helper provider is called
    // first and the saved state handle provider last. Every call constructs a fresh view model.
    return newInstance(visibilityHelperProvider.get(), photosCalculatorProvider.get(), myHomeUseCaseProvider.get(), mobileConfigUseCaseProvider.get(), contextProvider.get(), savedStateHandleProvider.get());
  }

  public static SellerDashboardViewModel_Factory create(
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<PhotosCalculator> photosCalculatorProvider,
      Provider<MyHomeUseCase> myHomeUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider, Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Returns a new factory each time; no factory instance is shared between calls.
    return new SellerDashboardViewModel_Factory(visibilityHelperProvider, photosCalculatorProvider, myHomeUseCaseProvider, mobileConfigUseCaseProvider, contextProvider, savedStateHandleProvider);
  }

  /**
   * Usable with already resolved values, bypassing the six providers entirely.
   */
  public static SellerDashboardViewModel newInstance(VisibilityHelper visibilityHelper,
      PhotosCalculator photosCalculator, MyHomeUseCase myHomeUseCase,
      MobileConfigUseCase mobileConfigUseCase, Context context, SavedStateHandle savedStateHandle) {
    return new SellerDashboardViewModel(visibilityHelper, photosCalculator, myHomeUseCase, mobileConfigUseCase, context, savedStateHandle);
  }
}
