/*
 * Supplies CreateNewQueryUseCase to Dagger by delegating to SearchModule's
 * provideCreateNewQueryUseCase with a SearchRepository and a SearchValueRepository. get() resolves
 * both providers at call time, search repository first, then hands them to the static provider
 * method, which rejects a null result.
 */
package com.garraro.android.feature.search.data.di;

import com.garraro.android.core.modules.searchData.CreateNewQueryUseCase;
import com.garraro.android.feature.search.data.repo.SearchRepository;
import com.garraro.android.feature.search.data.repo.SearchValueRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SearchModule_ProvideCreateNewQueryUseCaseFactory implements Factory<CreateNewQueryUseCase> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<SearchValueRepository> searchValueRepositoryProvider;

  public SearchModule_ProvideCreateNewQueryUseCaseFactory(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<SearchValueRepository> searchValueRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.searchValueRepositoryProvider = searchValueRepositoryProvider;
  }

  @Override
  public CreateNewQueryUseCase get() {
    return provideCreateNewQueryUseCase(searchRepositoryProvider.get(), searchValueRepositoryProvider.get());
  }

  public static SearchModule_ProvideCreateNewQueryUseCaseFactory create(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<SearchValueRepository> searchValueRepositoryProvider) {
    return new SearchModule_ProvideCreateNewQueryUseCaseFactory(searchRepositoryProvider, searchValueRepositoryProvider);
  }

  public static CreateNewQueryUseCase provideCreateNewQueryUseCase(
      SearchRepository searchRepository, SearchValueRepository searchValueRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands out null. The module is reached through the static SearchModule.INSTANCE
    // rather than an object passed to this factory.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideCreateNewQueryUseCase(searchRepository, searchValueRepository));
  }
}
