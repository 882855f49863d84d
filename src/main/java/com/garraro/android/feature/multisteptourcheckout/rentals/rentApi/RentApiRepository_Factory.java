/*
 * Supplies RentApiRepository instances, each wrapping a RentApiService drawn from the graph.
 * create stores the provider, get reads it, and newInstance calls the constructor.
 */
package com.garraro.android.feature.multisteptourcheckout.rentals.rentApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RentApiRepository_Factory implements Factory<RentApiRepository> {
  private final Provider<RentApiService> rentApiServiceProvider;

  public RentApiRepository_Factory(Provider<RentApiService> rentApiServiceProvider) {
    this.rentApiServiceProvider = rentApiServiceProvider;
  }

  @Override
  public RentApiRepository get() {
    // A new repository is built on every call, so repeated gets return distinct repositories
    // unless the binding that uses this factory is scoped.
    return newInstance(rentApiServiceProvider.get());
  }

  public static RentApiRepository_Factory create(
      Provider<RentApiService> rentApiServiceProvider) {
    return new RentApiRepository_Factory(rentApiServiceProvider);
  }

  public static RentApiRepository newInstance(RentApiService rentApiService) {
    return new RentApiRepository(rentApiService);
  }
}
