/*
 * Supplies GetKeyAttributesItemFromHomeUseCase objects for dependency injection from a
 * VisibilityHelper Provider and a StringResolver Provider. create stores both, and get resolves
 * them at call time and passes them through newInstance to the constructor.
 */
package com.garraro.android.listingdetails.rentals.domain.useCases;

import com.garraro.android.util.StringResolver;
import com.garraro.android.util.VisibilityHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetKeyAttributesItemFromHomeUseCase_Factory implements Factory<GetKeyAttributesItemFromHomeUseCase> {
  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<StringResolver> stringResolverProvider;

  public GetKeyAttributesItemFromHomeUseCase_Factory(
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<StringResolver> stringResolverProvider) {
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.stringResolverProvider = stringResolverProvider;
  }

  /**
   * Each call makes a new use case. The visibility helper is fetched before the string resolver,
   * in constructor order.
   */
  @Override
  public GetKeyAttributesItemFromHomeUseCase get() {
    return newInstance(visibilityHelperProvider.get(), stringResolverProvider.get());
  }

  public static GetKeyAttributesItemFromHomeUseCase_Factory create(
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<StringResolver> stringResolverProvider) {
    return new GetKeyAttributesItemFromHomeUseCase_Factory(visibilityHelperProvider, stringResolverProvider);
  }

  /**
   * Both parameter types differ, so the compiler rejects swapped arguments.
   */
  public static GetKeyAttributesItemFromHomeUseCase newInstance(VisibilityHelper visibilityHelper,
      StringResolver stringResolver) {
    return new GetKeyAttributesItemFromHomeUseCase(visibilityHelper, stringResolver);
  }
}
