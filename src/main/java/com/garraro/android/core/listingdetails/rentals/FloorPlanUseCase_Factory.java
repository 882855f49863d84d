/*
 * Assembles FloorPlanUseCase objects from five dependencies: the rental repository, floor plan
 * configuration, photo calculator, floor plan utility and mobile configuration use case. Each is
 * kept behind a Provider and resolved only inside get(), which forwards them in order to
 * newInstance and the use case constructor.
 */
package com.garraro.android.core.listingdetails.rentals;

import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.util.PhotosCalculator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FloorPlanUseCase_Factory implements Factory<FloorPlanUseCase> {
  private final Provider<RentalRepository> repositoryProvider;

  private final Provider<FloorPlanConfig> floorPlanConfigProvider;

  private final Provider<PhotosCalculator> photosCalculatorProvider;

  private final Provider<FloorPlanUtil> floorPlanUtilProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  /**
   * Stores the five providers without calling them, so constructing this factory resolves none of
   * the dependencies.
   */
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

  @Override
  public FloorPlanUseCase get() {
    // Providers are queried left to right in this order on every call, and a new use case is
    // constructed each time.
    return newInstance(repositoryProvider.get(), floorPlanConfigProvider.get(), photosCalculatorProvider.get(), floorPlanUtilProvider.get(), mobileConfigUseCaseProvider.get());
  }

  /**
   * Takes the same five providers as the constructor, in the same order.
   */
  public static FloorPlanUseCase_Factory create(Provider<RentalRepository> repositoryProvider,
      Provider<FloorPlanConfig> floorPlanConfigProvider,
      Provider<PhotosCalculator> photosCalculatorProvider,
      Provider<FloorPlanUtil> floorPlanUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider) {
    return new FloorPlanUseCase_Factory(repositoryProvider, floorPlanConfigProvider, photosCalculatorProvider, floorPlanUtilProvider, mobileConfigUseCaseProvider);
  }

  /**
   * Lets a caller build the use case from ready values, bypassing the providers.
   */
  public static FloorPlanUseCase newInstance(RentalRepository repository,
      FloorPlanConfig floorPlanConfig, PhotosCalculator photosCalculator,
      FloorPlanUtil floorPlanUtil, MobileConfigUseCase mobileConfigUseCase) {
    return new FloorPlanUseCase(repository, floorPlanConfig, photosCalculator, floorPlanUtil, mobileConfigUseCase);
  }
}
