/*
 * Creates PopularHomesUseCase for Dagger from four providers: the location manager, Bouncer, the
 * search repository and the popular-homes repository. The factory holds only the providers. Every
 * get() resolves them in that order and builds a new use case through newInstance(), which callers
 * can also use directly with concrete dependencies.
 */
package com.garraro.android.domain.feed;

import com.garraro.android.domain.RedfinLocationManager;
import com.garraro.android.repo.PopularHomesRepository;
import com.garraro.android.repo.SearchRepository;
import com.garraro.android.util.Bouncer;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class PopularHomesUseCase_Factory implements Factory<PopularHomesUseCase> {
  private final Provider<RedfinLocationManager> redfinLocationManagerProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<PopularHomesRepository> popularHomesRepositoryProvider;

  /**
   * The parameters follow the order location manager, Bouncer, search repository, popular-homes
   * repository. create(), get() and newInstance() use the same order, so adding or moving a
   * dependency means editing all four places.
   */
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
    // Nothing is cached between calls: two get() calls produce two use case objects, each with
    // freshly requested dependencies.
    return newInstance(redfinLocationManagerProvider.get(), bouncerProvider.get(), searchRepositoryProvider.get(), popularHomesRepositoryProvider.get());
  }

  public static PopularHomesUseCase_Factory create(
      Provider<RedfinLocationManager> redfinLocationManagerProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<PopularHomesRepository> popularHomesRepositoryProvider) {
    return new PopularHomesUseCase_Factory(redfinLocationManagerProvider, bouncerProvider, searchRepositoryProvider, popularHomesRepositoryProvider);
  }

  public static PopularHomesUseCase newInstance(
      RedfinLocationManager redfinLocationManager, Bouncer bouncer,
      SearchRepository searchRepository,
      PopularHomesRepository popularHomesRepository) {
    return new PopularHomesUseCase(redfinLocationManager, bouncer, searchRepository, popularHomesRepository);
  }
}
