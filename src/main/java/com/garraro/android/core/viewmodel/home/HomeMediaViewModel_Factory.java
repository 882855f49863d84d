/*
 * Builds HomeMediaViewModel instances that need one value known only at call time, the IHome, plus
 * five dependencies taken from Dagger providers. The constructor and create() only store the
 * providers. Each get(home) call fetches a value from every provider and passes all six values to
 * newInstance, which calls the view model constructor. The class does not implement Factory,
 * because its get takes an argument; HomeMediaViewModel_Factory_Impl adapts it to
 * HomeMediaViewModel.Factory.
 */
package com.garraro.android.core.viewmodel.home;

import android.content.res.Resources;

import com.garraro.android.core.domain.HomeMediaUseCase;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.util.PhotosCalculator;
import com.garraro.android.core.util.VisibilityHelper;

import dagger.internal.Provider;

public final class HomeMediaViewModel_Factory {
  private final Provider<HomeMediaUseCase> homeMediaUseCaseProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<PhotosCalculator> photosCalculatorProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<Resources> resourcesProvider;

  public HomeMediaViewModel_Factory(Provider<HomeMediaUseCase> homeMediaUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<PhotosCalculator> photosCalculatorProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<Resources> resourcesProvider) {
    this.homeMediaUseCaseProvider = homeMediaUseCaseProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.photosCalculatorProvider = photosCalculatorProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Each call invokes every provider's get() again. Whether two view models share a dependency
   * therefore depends on how that provider is scoped. The caller's home is passed first, ahead of
   * the injected values.
   */
  public HomeMediaViewModel get(IHome home) {
    return newInstance(home, homeMediaUseCaseProvider.get(), mobileConfigUseCaseProvider.get(), photosCalculatorProvider.get(), visibilityHelperProvider.get(), resourcesProvider.get());
  }

  /**
   * Equivalent to the constructor. It returns a new factory on every call and caches nothing.
   */
  public static HomeMediaViewModel_Factory create(
      Provider<HomeMediaUseCase> homeMediaUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<PhotosCalculator> photosCalculatorProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<Resources> resourcesProvider) {
    return new HomeMediaViewModel_Factory(homeMediaUseCaseProvider, mobileConfigUseCaseProvider, photosCalculatorProvider, visibilityHelperProvider, resourcesProvider);
  }

  /**
   * Static, so a caller that already holds resolved values can build the view model without
   * providers. It forwards the six arguments to the constructor in this order and adds no logic.
   */
  public static HomeMediaViewModel newInstance(IHome home, HomeMediaUseCase homeMediaUseCase,
      MobileConfigUseCase mobileConfigUseCase, PhotosCalculator photosCalculator, VisibilityHelper visibilityHelper,
      Resources resources) {
    return new HomeMediaViewModel(home, homeMediaUseCase, mobileConfigUseCase, photosCalculator, visibilityHelper, resources);
  }
}
