/*
 * Creates SortHomesUseCase from a LocationRepository and a LoginManager. The constructor and
 * create store both providers, and get resolves them at call time. newInstance passes them to the
 * use case constructor with the location repository first, so the argument order in these methods
 * must stay aligned.
 */
package com.garraro.feature.favorites.domain.useCases;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.repo.LocationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SortHomesUseCase_Factory implements Factory<SortHomesUseCase> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  // Like the location provider, this is only read inside get, so neither dependency is created
  // until a use case is requested.
  private final Provider<LoginManager> loginManagerProvider;

  public SortHomesUseCase_Factory(Provider<LocationRepository> locationRepositoryProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public SortHomesUseCase get() {
    return newInstance(locationRepositoryProvider.get(), loginManagerProvider.get());
  }

  public static SortHomesUseCase_Factory create(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new SortHomesUseCase_Factory(locationRepositoryProvider, loginManagerProvider);
  }

  public static SortHomesUseCase newInstance(LocationRepository locationRepository,
      LoginManager loginManager) {
    return new SortHomesUseCase(locationRepository, loginManager);
  }
}
