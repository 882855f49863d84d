/*
 * Supplies PopularHomesUseCase objects through Dagger's Factory interface. The location manager,
 * Bouncer, current search parameters and popular homes repository providers are stored unresolved
 * and read only inside get, which passes one value from each to newInstance. Every get call
 * therefore builds a new use case, while the sharing of its four dependencies is left to their
 * providers.
 */
package com.garraro.feature.feed.ui.logic;

import com.garraro.android.core.domain.RedfinLocationManager;
import com.garraro.android.core.modules.searchData.GetCurrentSearchParams;
import com.garraro.android.core.util.Bouncer;
import com.garraro.feature.feed.ui.repo.PopularHomesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PopularHomesUseCase_Factory implements Factory<PopularHomesUseCase> {
  private final Provider<RedfinLocationManager> redfinLocationManagerProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<GetCurrentSearchParams> getCurrentSearchParamsProvider;

  private final Provider<PopularHomesRepository> popularHomesRepositoryProvider;

  public PopularHomesUseCase_Factory(
      Provider<RedfinLocationManager> redfinLocationManagerProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<GetCurrentSearchParams> getCurrentSearchParamsProvider,
      Provider<PopularHomesRepository> popularHomesRepositoryProvider) {
    // Only references are stored, so constructing the factory triggers no lookup of location,
    // search or repository objects.
    this.redfinLocationManagerProvider = redfinLocationManagerProvider;
    this.bouncerProvider = bouncerProvider;
    this.getCurrentSearchParamsProvider = getCurrentSearchParamsProvider;
    this.popularHomesRepositoryProvider = popularHomesRepositoryProvider;
  }

  @Override
  public PopularHomesUseCase get() {
    // The order of the arguments must stay in step with newInstance: location manager, Bouncer,
    // search parameters, then repository. The providers are asked in that same order.
    return newInstance(redfinLocationManagerProvider.get(), bouncerProvider.get(), getCurrentSearchParamsProvider.get(), popularHomesRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static PopularHomesUseCase_Factory create(
      Provider<RedfinLocationManager> redfinLocationManagerProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<GetCurrentSearchParams> getCurrentSearchParamsProvider,
      Provider<PopularHomesRepository> popularHomesRepositoryProvider) {
    return new PopularHomesUseCase_Factory(redfinLocationManagerProvider, bouncerProvider, getCurrentSearchParamsProvider, popularHomesRepositoryProvider);
  }

  /**
   * Builds the use case from values the caller already holds, without going through any provider.
   */
  public static PopularHomesUseCase newInstance(RedfinLocationManager redfinLocationManager,
      Bouncer bouncer, GetCurrentSearchParams getCurrentSearchParams,
      PopularHomesRepository popularHomesRepository) {
    return new PopularHomesUseCase(redfinLocationManager, bouncer, getCurrentSearchParams, popularHomesRepository);
  }
}
