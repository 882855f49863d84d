/*
 * Builds SearchSynchronizer objects from five providers: a search client, a search repository,
 * SetQueryKeyVisiblyInProgress, GetRefreshCurrentSearch and a Bouncer. The constructor and
 * create() only store the providers, and nothing is resolved until get() runs. get() pulls one
 * value from each provider and hands them to newInstance, which calls the SearchSynchronizer
 * constructor. newInstance can also be called directly with dependencies already in hand, skipping
 * the providers.
 */
package com.garraro.android.feature.search.data.logic;

import com.garraro.android.core.util.Bouncer;
import com.garraro.android.feature.search.data.net.SearchClient;
import com.garraro.android.feature.search.data.repo.SearchRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchSynchronizer_Factory implements Factory<SearchSynchronizer> {
  /**
   * The providers are held rather than their values, so each get() receives whatever a provider
   * yields at that moment. A null provider only shows up as a NullPointerException inside get().
   */
  private final Provider<SearchClient> searchClientProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<SetQueryKeyVisiblyInProgress> setQueryKeyVisiblyInProgressProvider;

  private final Provider<GetRefreshCurrentSearch> getRefreshCurrentSearchProvider;

  private final Provider<Bouncer> bouncerProvider;

  public SearchSynchronizer_Factory(Provider<SearchClient> searchClientProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<SetQueryKeyVisiblyInProgress> setQueryKeyVisiblyInProgressProvider,
      Provider<GetRefreshCurrentSearch> getRefreshCurrentSearchProvider,
      Provider<Bouncer> bouncerProvider) {
    this.searchClientProvider = searchClientProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.setQueryKeyVisiblyInProgressProvider = setQueryKeyVisiblyInProgressProvider;
    this.getRefreshCurrentSearchProvider = getRefreshCurrentSearchProvider;
    this.bouncerProvider = bouncerProvider;
  }

  /**
   * Each call builds a new SearchSynchronizer, querying the five providers in constructor
   * parameter order. Any sharing of dependencies comes from the providers themselves.
   */
  @Override
  public SearchSynchronizer get() {
    return newInstance(searchClientProvider.get(), searchRepositoryProvider.get(), setQueryKeyVisiblyInProgressProvider.get(), getRefreshCurrentSearchProvider.get(), bouncerProvider.get());
  }

  public static SearchSynchronizer_Factory create(
      Provider<SearchClient> searchClientProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<SetQueryKeyVisiblyInProgress> setQueryKeyVisiblyInProgressProvider,
      Provider<GetRefreshCurrentSearch> getRefreshCurrentSearchProvider,
      Provider<Bouncer> bouncerProvider) {
    return new SearchSynchronizer_Factory(searchClientProvider, searchRepositoryProvider, setQueryKeyVisiblyInProgressProvider, getRefreshCurrentSearchProvider, bouncerProvider);
  }

  /**
   * Keeps the constructor call in one place, so get() and outside callers build the object the
   * same way.
   */
  public static SearchSynchronizer newInstance(SearchClient searchClient,
      SearchRepository searchRepository,
      SetQueryKeyVisiblyInProgress setQueryKeyVisiblyInProgress,
      GetRefreshCurrentSearch getRefreshCurrentSearch, Bouncer bouncer) {
    return new SearchSynchronizer(searchClient, searchRepository, setQueryKeyVisiblyInProgress, getRefreshCurrentSearch, bouncer);
  }
}
