/*
 * Dagger factory for UserSearchTypeReducer that, unlike the other factories here, hands the
 * reducer the MapViewPortLegacyUseCase provider itself rather than a resolved instance.
 */
package com.garraro.android.core.feature.homesearch;

import com.garraro.android.core.domain.search.MapViewPortLegacyUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserSearchTypeReducer_Factory implements Factory<UserSearchTypeReducer> {
  private final Provider<MapViewPortLegacyUseCase> mapViewPortLegacyUseCaseProvider;

  public UserSearchTypeReducer_Factory(
      Provider<MapViewPortLegacyUseCase> mapViewPortLegacyUseCaseProvider) {
    this.mapViewPortLegacyUseCaseProvider = mapViewPortLegacyUseCaseProvider;
  }

  @Override
  public UserSearchTypeReducer get() {
    // The provider is not called here, so the use case is created only when the reducer calls
    // get() on it, if it ever does.
    return newInstance(mapViewPortLegacyUseCaseProvider);
  }

  public static UserSearchTypeReducer_Factory create(
      Provider<MapViewPortLegacyUseCase> mapViewPortLegacyUseCaseProvider) {
    return new UserSearchTypeReducer_Factory(mapViewPortLegacyUseCaseProvider);
  }

  /**
   * The parameter is the javax.inject.Provider type; the stored dagger.internal.Provider is
   * accepted here because it is a subtype of javax.inject.Provider.
   */
  public static UserSearchTypeReducer newInstance(
      javax.inject.Provider<MapViewPortLegacyUseCase> mapViewPortUseCaseProvider) {
    return new UserSearchTypeReducer(mapViewPortUseCaseProvider);
  }
}
