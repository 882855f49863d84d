/*
 * Supplies GetExistingToursWithNumHomesLteThresholdUseCase instances, each built from one
 * GetExistingToursWithNumHomesLteThresholdUseCaseResources taken from the stored provider.
 */
package com.garraro.android.core.domain.tourCheckout;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetExistingToursWithNumHomesLteThresholdUseCase_Factory implements Factory<GetExistingToursWithNumHomesLteThresholdUseCase> {
  /**
   * This provider can be a GetExistingToursWithNumHomesLteThresholdUseCaseResources_Factory, which
   * implements Factory of the same type. In that chain, one get() here first resolves a Resources
   * object, then wraps it, then builds the use case around the wrapper.
   */
  private final Provider<GetExistingToursWithNumHomesLteThresholdUseCaseResources> resourcesProvider;

  public GetExistingToursWithNumHomesLteThresholdUseCase_Factory(
      Provider<GetExistingToursWithNumHomesLteThresholdUseCaseResources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public GetExistingToursWithNumHomesLteThresholdUseCase get() {
    return newInstance(resourcesProvider.get());
  }

  public static GetExistingToursWithNumHomesLteThresholdUseCase_Factory create(
      Provider<GetExistingToursWithNumHomesLteThresholdUseCaseResources> resourcesProvider) {
    return new GetExistingToursWithNumHomesLteThresholdUseCase_Factory(resourcesProvider);
  }

  public static GetExistingToursWithNumHomesLteThresholdUseCase newInstance(
      GetExistingToursWithNumHomesLteThresholdUseCaseResources resources) {
    return new GetExistingToursWithNumHomesLteThresholdUseCase(resources);
  }
}
