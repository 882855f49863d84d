/*
 * Builds SavedSearchUseCase objects by combining network, saved-search and search repositories
 * with a SearchParameterFactory and a LoginManager. The five providers are only stored by the
 * constructor and create. get() resolves them in declaration order and passes them to newInstance,
 * the single point that calls the use case constructor.
 */
package com.garraro.android.domain;

import com.garraro.android.model.searchparams.SearchParameterFactory;
import com.garraro.android.repo.NetworkRepository;
import com.garraro.android.repo.SavedSearchRepository;
import com.garraro.android.repo.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedSearchUseCase_Factory implements Factory<SavedSearchUseCase> {
  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<SavedSearchRepository> savedSearchRepositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<SearchParameterFactory> searchParameterFactoryProvider;

  /**
   * LoginManager needs no import because it lives in this same package.
   */
  private final Provider<LoginManager> loginManagerProvider;

  public SavedSearchUseCase_Factory(Provider<NetworkRepository> networkRepositoryProvider,
      Provider<SavedSearchRepository> savedSearchRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<SearchParameterFactory> searchParameterFactoryProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.savedSearchRepositoryProvider = savedSearchRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.searchParameterFactoryProvider = searchParameterFactoryProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public SavedSearchUseCase get() {
    // Each of the five providers is resolved on every get() call, left to right. A failure in an
    // early provider, for example the network repository, leaves the remaining providers untouched
    // and returns no instance.
    return newInstance(networkRepositoryProvider.get(), savedSearchRepositoryProvider.get(), searchRepositoryProvider.get(), searchParameterFactoryProvider.get(), loginManagerProvider.get());
  }

  /**
   * Equivalent to calling the public constructor. The argument order here, in the constructor, in
   * get() and in newInstance must stay aligned for the right provider to feed the right parameter.
   */
  public static SavedSearchUseCase_Factory create(
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<SavedSearchRepository> savedSearchRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<SearchParameterFactory> searchParameterFactoryProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new SavedSearchUseCase_Factory(networkRepositoryProvider, savedSearchRepositoryProvider, searchRepositoryProvider, searchParameterFactoryProvider, loginManagerProvider);
  }

  /**
   * Lets callers supply concrete dependencies directly. The parameter order mirrors the use case
   * constructor exactly.
   */
  public static SavedSearchUseCase newInstance(NetworkRepository networkRepository,
      SavedSearchRepository savedSearchRepository, SearchRepository searchRepository,
      SearchParameterFactory searchParameterFactory, LoginManager loginManager) {
    return new SavedSearchUseCase(networkRepository, savedSearchRepository, searchRepository, searchParameterFactory, loginManager);
  }
}
