/*
 * Supplies GetExistingToursWithNumHomesLteThresholdUseCaseResources instances that wrap an Android
 * Resources object drawn from the stored provider on each get().
 */
package com.garraro.android.core.domain.tourCheckout;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetExistingToursWithNumHomesLteThresholdUseCaseResources_Factory implements Factory<GetExistingToursWithNumHomesLteThresholdUseCaseResources> {
  private final Provider<Resources> resourcesProvider;

  public GetExistingToursWithNumHomesLteThresholdUseCaseResources_Factory(
      Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public GetExistingToursWithNumHomesLteThresholdUseCaseResources get() {
    // The wrapper does not pick its own Resources: whichever instance the graph binds is passed
    // straight through, and a new wrapper is built on every call.
    return newInstance(resourcesProvider.get());
  }

  public static GetExistingToursWithNumHomesLteThresholdUseCaseResources_Factory create(
      Provider<Resources> resourcesProvider) {
    return new GetExistingToursWithNumHomesLteThresholdUseCaseResources_Factory(resourcesProvider);
  }

  public static GetExistingToursWithNumHomesLteThresholdUseCaseResources newInstance(
      Resources resources) {
    return new GetExistingToursWithNumHomesLteThresholdUseCaseResources(resources);
  }
}
