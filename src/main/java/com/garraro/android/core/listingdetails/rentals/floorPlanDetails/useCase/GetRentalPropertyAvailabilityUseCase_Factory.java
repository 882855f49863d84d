/*
 * Builds GetRentalPropertyAvailabilityUseCase objects for Dagger. Its single FloorPlanResources
 * dependency is pulled from a provider at build time, not captured when the factory is made.
 */
package com.garraro.android.core.listingdetails.rentals.floorPlanDetails.useCase;

import com.garraro.android.core.listingdetails.rentals.FloorPlanResources;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetRentalPropertyAvailabilityUseCase_Factory implements Factory<GetRentalPropertyAvailabilityUseCase> {
  private final Provider<FloorPlanResources> floorPlanResourcesProvider;

  public GetRentalPropertyAvailabilityUseCase_Factory(
      Provider<FloorPlanResources> floorPlanResourcesProvider) {
    this.floorPlanResourcesProvider = floorPlanResourcesProvider;
  }

  @Override
  public GetRentalPropertyAvailabilityUseCase get() {
    // The provider is asked again on every call, so each get returns a fresh use case built from
    // whatever the provider yields at that moment.
    return newInstance(floorPlanResourcesProvider.get());
  }

  public static GetRentalPropertyAvailabilityUseCase_Factory create(
      Provider<FloorPlanResources> floorPlanResourcesProvider) {
    return new GetRentalPropertyAvailabilityUseCase_Factory(floorPlanResourcesProvider);
  }

  public static GetRentalPropertyAvailabilityUseCase newInstance(
      FloorPlanResources floorPlanResources) {
    return new GetRentalPropertyAvailabilityUseCase(floorPlanResources);
  }
}
