/*
 * Produces SearchToolbarUseCase objects from a search toolbar repository and a java.time.Clock,
 * each held as a provider and resolved per get() call. Receiving the Clock as a dependency means
 * the use case's time source is whatever the binding supplies, such as the system clock or a fixed
 * clock, rather than one chosen inside the use case.
 */
package com.garraro.android.core.domain;

import com.garraro.android.core.repo.SearchToolbarRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.time.Clock;

public final class SearchToolbarUseCase_Factory implements Factory<SearchToolbarUseCase> {
  private final Provider<SearchToolbarRepository> searchToolbarRepositoryProvider;

  private final Provider<Clock> clockProvider;

  public SearchToolbarUseCase_Factory(
      Provider<SearchToolbarRepository> searchToolbarRepositoryProvider,
      Provider<Clock> clockProvider) {
    this.searchToolbarRepositoryProvider = searchToolbarRepositoryProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public SearchToolbarUseCase get() {
    // Repository is resolved first, then the Clock, and both go to the constructor in that order.
    return newInstance(searchToolbarRepositoryProvider.get(), clockProvider.get());
  }

  public static SearchToolbarUseCase_Factory create(
      Provider<SearchToolbarRepository> searchToolbarRepositoryProvider,
      Provider<Clock> clockProvider) {
    return new SearchToolbarUseCase_Factory(searchToolbarRepositoryProvider, clockProvider);
  }

  public static SearchToolbarUseCase newInstance(SearchToolbarRepository searchToolbarRepository,
      Clock clock) {
    return new SearchToolbarUseCase(searchToolbarRepository, clock);
  }
}
