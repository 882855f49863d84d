/*
 * Builds a ShareSearchUseCase from two other use cases and a SearchRepository. The providers are
 * stored untouched at construction. get() resolves all three, in the order home search, URL use
 * case, repository, and passes them to newInstance for the constructor call.
 */
package com.garraro.android.domain;

import com.garraro.android.repo.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareSearchUseCase_Factory implements Factory<ShareSearchUseCase> {
  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  /**
   * Typed as a Provider of RedfinUrlUseCase, so a RedfinUrlUseCase_Factory instance fits here.
   * Calling this factory's get() then also runs that factory's get(), which resolves its own
   * repository.
   */
  private final Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  public ShareSearchUseCase_Factory(Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    this.homeSearchUseCaseProvider = homeSearchUseCaseProvider;
    this.redfinUrlUseCaseProvider = redfinUrlUseCaseProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public ShareSearchUseCase get() {
    // If resolving the home search use case throws, neither the URL use case nor the repository is
    // requested.
    return newInstance(homeSearchUseCaseProvider.get(), redfinUrlUseCaseProvider.get(), searchRepositoryProvider.get());
  }

  public static ShareSearchUseCase_Factory create(
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    return new ShareSearchUseCase_Factory(homeSearchUseCaseProvider, redfinUrlUseCaseProvider, searchRepositoryProvider);
  }

  /**
   * Accepts ready-made dependencies and passes them in constructor order.
   */
  public static ShareSearchUseCase newInstance(HomeSearchUseCase homeSearchUseCase,
      RedfinUrlUseCase redfinUrlUseCase, SearchRepository searchRepository) {
    return new ShareSearchUseCase(homeSearchUseCase, redfinUrlUseCase, searchRepository);
  }
}
