/*
 * Supplies PopularHomesUseCase objects from four providers: the location manager, Bouncer, the
 * search repository and the popular-homes repository. The constructor and create() only store the
 * providers. Each get() resolves all four in that order and passes them to newInstance(), which
 * calls the use case constructor with the same positional order. FeedManager_Factory and
 * PaginatedFeedUseCase_Factory in this package both take a provider of this same use case type.
 */
package com.garraro.android.core.domain.feed;

import com.garraro.android.core.domain.RedfinLocationManager;
import com.garraro.android.core.repo.PopularHomesRepository;
import com.garraro.android.core.repo.SearchRepository;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PopularHomesUseCase_Factory implements Factory<PopularHomesUseCase> {
  private final Provider<RedfinLocationManager> redfinLocationManagerProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<PopularHomesRepository> popularHomesRepositoryProvider;

  public PopularHomesUseCase_Factory(
      Provider<RedfinLocationManager> redfinLocationManagerProvider,
      Provider<Bouncer> bouncerProvider, Provider<SearchRepository> searchRepositoryProvider,
      Provider<PopularHomesRepository> popularHomesRepositoryProvider) {
    this.redfinLocationManagerProvider = redfinLocationManagerProvider;
    this.bouncerProvider = bouncerProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.popularHomesRepositoryProvider = popularHomesRepositoryProvider;
  }

  @Override
  public PopularHomesUseCase get() {
    // Nothing is memoized here, so two get() calls give two separate use cases unless the binding
    // is scoped where it is declared.
    return newInstance(redfinLocationManagerProvider.get(), bouncerProvider.get(), searchRepositoryProvider.get(), popularHomesRepositoryProvider.get());
  }

  public static PopularHomesUseCase_Factory create(
      Provider<RedfinLocationManager> redfinLocationManagerProvider,
      Provider<Bouncer> bouncerProvider, Provider<SearchRepository> searchRepositoryProvider,
      Provider<PopularHomesRepository> popularHomesRepositoryProvider) {
    return new PopularHomesUseCase_Factory(redfinLocationManagerProvider, bouncerProvider, searchRepositoryProvider, popularHomesRepositoryProvider);
  }

  /**
   * Static path for callers that already hold resolved dependencies.
   */
  public static PopularHomesUseCase newInstance(
      RedfinLocationManager redfinLocationManager, Bouncer bouncer,
      SearchRepository searchRepository, PopularHomesRepository popularHomesRepository) {
    return new PopularHomesUseCase(redfinLocationManager, bouncer, searchRepository, popularHomesRepository);
  }
}
