/*
 * Creates GetKeyAttributesItemFromHomeUseCase objects from a VisibilityHelper and Resources
 * supplied by Dagger providers. The providers are stored at construction and queried on every get,
 * so each call builds a new use case around whatever the providers return at that moment.
 * newInstance does the same from values already in hand.
 */
package com.garraro.android.core.listingdetails.rentals.domain.useCases;

import android.content.res.Resources;

import com.garraro.android.core.util.VisibilityHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetKeyAttributesItemFromHomeUseCase_Factory implements Factory<GetKeyAttributesItemFromHomeUseCase> {
  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<Resources> resourcesProvider;

  public GetKeyAttributesItemFromHomeUseCase_Factory(
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<Resources> resourcesProvider) {
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public GetKeyAttributesItemFromHomeUseCase get() {
    // No caching happens here. Whether the helper or resources are shared across use cases depends
    // only on how their providers are scoped.
    return newInstance(visibilityHelperProvider.get(), resourcesProvider.get());
  }

  public static GetKeyAttributesItemFromHomeUseCase_Factory create(
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<Resources> resourcesProvider) {
    return new GetKeyAttributesItemFromHomeUseCase_Factory(visibilityHelperProvider, resourcesProvider);
  }

  public static GetKeyAttributesItemFromHomeUseCase newInstance(
      VisibilityHelper visibilityHelper, Resources resources) {
    return new GetKeyAttributesItemFromHomeUseCase(visibilityHelper, resources);
  }
}
