/*
 * Supplies FloorPlanUseCase objects for dependency injection from five Providers:
 * RentalRepository, FloorPlanConfig, PhotosCalculator, FloorPlanUtil and MobileConfigUseCase.
 * create only stores them. get resolves all five on each call and forwards the results through
 * newInstance to the constructor, so no dependency is fetched until a use case is requested.
 */
package com.garraro.android.listingdetails.rentals;

import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.util.PhotosCalculator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FloorPlanUseCase_Factory implements Factory<FloorPlanUseCase> {
  private final Provider<RentalRepository> repositoryProvider;

  private final Provider<FloorPlanConfig> floorPlanConfigProvider;

  private final Provider<PhotosCalculator> photosCalculatorProvider;

  private final Provider<FloorPlanUtil> floorPlanUtilProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  public FloorPlanUseCase_Factory(Provider<RentalRepository> repositoryProvider,
      Provider<FloorPlanConfig> floorPlanConfigProvider,
      Provider<PhotosCalculator> photosCalculatorProvider,
      Provider<FloorPlanUtil> floorPlanUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.floorPlanConfigProvider = floorPlanConfigProvider;
    this.photosCalculatorProvider = photosCalculatorProvider;
    this.floorPlanUtilProvider = floorPlanUtilProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
  }

  /**
   * Builds a fresh FloorPlanUseCase per call. All five argument types differ, so putting arguments
   * in the wrong order here, in newInstance or in the constructor, fails to compile rather than
   * silently swapping dependencies.
   */
  @Override
  public FloorPlanUseCase get() {
    return newInstance(repositoryProvider.get(), floorPlanConfigProvider.get(), photosCalculatorProvider.get(), floorPlanUtilProvider.get(), mobileConfigUseCaseProvider.get());
  }

  public static FloorPlanUseCase_Factory create(Provider<RentalRepository> repositoryProvider,
      Provider<FloorPlanConfig> floorPlanConfigProvider,
      Provider<PhotosCalculator> photosCalculatorProvider,
      Provider<FloorPlanUtil> floorPlanUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider) {
    return new FloorPlanUseCase_Factory(repositoryProvider, floorPlanConfigProvider, photosCalculatorProvider, floorPlanUtilProvider, mobileConfigUseCaseProvider);
  }

  /**
   * Shared by get and by callers holding ready objects. The argument order must follow the
   * FloorPlanUseCase constructor.
   */
  public static FloorPlanUseCase newInstance(RentalRepository repository,
      FloorPlanConfig floorPlanConfig, PhotosCalculator photosCalculator,
      FloorPlanUtil floorPlanUtil, MobileConfigUseCase mobileConfigUseCase) {
    return new FloorPlanUseCase(repository, floorPlanConfig, photosCalculator, floorPlanUtil, mobileConfigUseCase);
  }
}
