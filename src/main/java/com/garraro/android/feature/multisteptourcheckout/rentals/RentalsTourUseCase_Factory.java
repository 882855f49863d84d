/*
 * Supplies RentalsTourUseCase instances from a RentApiRepository and a LoginManager taken from the
 * graph. create stores the two providers. Each get then asks both providers and hands the values
 * to newInstance, the single place the constructor is invoked.
 */
package com.garraro.android.feature.multisteptourcheckout.rentals;

import com.garraro.android.domain.LoginManager;
import com.garraro.android.feature.multisteptourcheckout.rentals.rentApi.RentApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RentalsTourUseCase_Factory implements Factory<RentalsTourUseCase> {
  private final Provider<RentApiRepository> repositoryProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public RentalsTourUseCase_Factory(Provider<RentApiRepository> repositoryProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public RentalsTourUseCase get() {
    // Providers are read in constructor order, repository first, so a provider that throws stops
    // construction before loginManagerProvider is consulted.
    return newInstance(repositoryProvider.get(), loginManagerProvider.get());
  }

  public static RentalsTourUseCase_Factory create(Provider<RentApiRepository> repositoryProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new RentalsTourUseCase_Factory(repositoryProvider, loginManagerProvider);
  }

  public static RentalsTourUseCase newInstance(RentApiRepository repository,
      LoginManager loginManager) {
    return new RentalsTourUseCase(repository, loginManager);
  }
}
