/*
 * Creates SearchToolbarUseCase objects from a SearchToolbarRepository and a java.time.Clock, both
 * held as Providers. The constructor and create store them, get() resolves both and newInstance
 * calls the use case constructor.
 */
package com.garraro.android.domain;

import com.garraro.android.repo.SearchToolbarRepository;

import dagger.internal.Factory;

import java.time.Clock;

import javax.inject.Provider;

public final class SearchToolbarUseCase_Factory implements Factory<SearchToolbarUseCase> {
  private final Provider<SearchToolbarRepository> searchToolbarRepositoryProvider;

  /**
   * The time source is injected rather than read from the system inside the use case, so a
   * provider returning Clock.fixed(...) gives the use case a predictable current time.
   */
  private final Provider<Clock> clockProvider;

  public SearchToolbarUseCase_Factory(
      Provider<SearchToolbarRepository> searchToolbarRepositoryProvider,
      Provider<Clock> clockProvider) {
    this.searchToolbarRepositoryProvider = searchToolbarRepositoryProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public SearchToolbarUseCase get() {
    // The repository is resolved before the Clock, since arguments are evaluated left to right.
    return newInstance(searchToolbarRepositoryProvider.get(), clockProvider.get());
  }

  public static SearchToolbarUseCase_Factory create(
      Provider<SearchToolbarRepository> searchToolbarRepositoryProvider,
      Provider<Clock> clockProvider) {
    return new SearchToolbarUseCase_Factory(searchToolbarRepositoryProvider, clockProvider);
  }

  public static SearchToolbarUseCase newInstance(
      SearchToolbarRepository searchToolbarRepository, Clock clock) {
    return new SearchToolbarUseCase(searchToolbarRepository, clock);
  }
}
