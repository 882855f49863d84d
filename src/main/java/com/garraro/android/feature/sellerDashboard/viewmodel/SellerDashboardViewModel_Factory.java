/*
 * Builds SellerDashboardViewModel objects for Dagger from seven providers: stats, visibility
 * helper, photos calculator, home use case, mobile config, an Android Context and a
 * SavedStateHandle. The constructor and create only store the providers. Each get() asks each
 * provider for one value, in the fixed order the constructor parameters use, and passes them to
 * newInstance. newInstance then calls the view-model constructor with the values in the same
 * order.
 */
package com.garraro.android.feature.sellerDashboard.viewmodel;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.garraro.android.domain.MyHomeUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.util.PhotosCalculator;
import com.garraro.android.util.VisibilityHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SellerDashboardViewModel_Factory implements Factory<SellerDashboardViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  /**
   * VisibilityHelper and PhotosCalculator are utility objects passed straight through to the view
   * model; this factory calls nothing on them.
   */
  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<PhotosCalculator> photosCalculatorProvider;

  private final Provider<MyHomeUseCase> myHomeUseCaseProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  /**
   * The Context provider decides which Context the view model receives; this factory passes on
   * whatever it yields.
   */
  private final Provider<Context> contextProvider;

  /**
   * SavedStateHandle is last in every parameter list, and the three methods below must keep the
   * same order.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SellerDashboardViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<PhotosCalculator> photosCalculatorProvider,
      Provider<MyHomeUseCase> myHomeUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<Context> contextProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.photosCalculatorProvider = photosCalculatorProvider;
    this.myHomeUseCaseProvider = myHomeUseCaseProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Seven provider calls per get(), one per dependency, so a new view model and fresh lookups
   * occur on each call. Any provider that throws aborts construction before the constructor runs.
   */
  @Override
  public SellerDashboardViewModel get() {
    return newInstance(statsDUseCaseProvider.get(), visibilityHelperProvider.get(), photosCalculatorProvider.get(), myHomeUseCaseProvider.get(), mobileConfigUseCaseProvider.get(), contextProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static form of the constructor, with identical parameter order; no provider is called yet.
   */
  public static SellerDashboardViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<PhotosCalculator> photosCalculatorProvider,
      Provider<MyHomeUseCase> myHomeUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<Context> contextProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SellerDashboardViewModel_Factory(statsDUseCaseProvider, visibilityHelperProvider, photosCalculatorProvider, myHomeUseCaseProvider, mobileConfigUseCaseProvider, contextProvider, savedStateHandleProvider);
  }

  /**
   * Direct construction for callers holding all seven dependencies. Reordering these parameters
   * would need the same change in get() and in the constructor call below, since the types differ
   * and the positions are fixed.
   */
  public static SellerDashboardViewModel newInstance(StatsDUseCase statsDUseCase,
      VisibilityHelper visibilityHelper, PhotosCalculator photosCalculator,
      MyHomeUseCase myHomeUseCase, MobileConfigUseCase mobileConfigUseCase, Context context,
      SavedStateHandle savedStateHandle) {
    return new SellerDashboardViewModel(statsDUseCase, visibilityHelper, photosCalculator, myHomeUseCase, mobileConfigUseCase, context, savedStateHandle);
  }
}
