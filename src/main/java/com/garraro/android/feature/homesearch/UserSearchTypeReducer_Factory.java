/*
 * Creates UserSearchTypeReducer objects that receive the MapViewPortUseCase provider itself
 * instead of a resolved value, so the reducer controls when, and how often, the use case is
 * obtained.
 */
package com.garraro.android.feature.homesearch;

import com.garraro.android.domain.search.MapViewPortUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSearchTypeReducer_Factory implements Factory<UserSearchTypeReducer> {
  private final Provider<MapViewPortUseCase> mapViewPortUseCaseProvider;

  public UserSearchTypeReducer_Factory(Provider<MapViewPortUseCase> mapViewPortUseCaseProvider) {
    this.mapViewPortUseCaseProvider = mapViewPortUseCaseProvider;
  }

  @Override
  public UserSearchTypeReducer get() {
    // Passes the provider unopened, so no MapViewPortUseCase is resolved while the reducer is
    // built. The other factories here call get() on their providers first.
    return newInstance(mapViewPortUseCaseProvider);
  }

  public static UserSearchTypeReducer_Factory create(
      Provider<MapViewPortUseCase> mapViewPortUseCaseProvider) {
    return new UserSearchTypeReducer_Factory(mapViewPortUseCaseProvider);
  }

  public static UserSearchTypeReducer newInstance(
      Provider<MapViewPortUseCase> provider) {
    return new UserSearchTypeReducer(provider);
  }
}
