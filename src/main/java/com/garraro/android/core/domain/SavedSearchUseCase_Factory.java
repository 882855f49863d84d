/*
 * Builds SavedSearchUseCase objects from five dependencies: a NetworkRepository, a
 * SavedSearchRepository, a GetCountryCode, a SearchParameterFactory and a LoginManager. Each is
 * held as a provider, and none is resolved until get(), which queries all five and passes them to
 * newInstance for a new use case. SavedSearchUseCase is in turn a dependency of
 * RentalSavedSearchUseCase, so this chain runs whenever that use case is built through a provider
 * backed by this factory.
 */
package com.garraro.android.core.domain;

import com.garraro.android.core.model.searchparams.SearchParameterFactory;
import com.garraro.android.core.modules.searchData.GetCountryCode;
import com.garraro.android.core.repo.NetworkRepository;
import com.garraro.android.core.repo.SavedSearchRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SavedSearchUseCase_Factory implements Factory<SavedSearchUseCase> {
  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<SavedSearchRepository> savedSearchRepositoryProvider;

  private final Provider<GetCountryCode> getCountryCodeProvider;

  private final Provider<SearchParameterFactory> searchParameterFactoryProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public SavedSearchUseCase_Factory(Provider<NetworkRepository> networkRepositoryProvider,
      Provider<SavedSearchRepository> savedSearchRepositoryProvider,
      Provider<GetCountryCode> getCountryCodeProvider,
      Provider<SearchParameterFactory> searchParameterFactoryProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.savedSearchRepositoryProvider = savedSearchRepositoryProvider;
    this.getCountryCodeProvider = getCountryCodeProvider;
    this.searchParameterFactoryProvider = searchParameterFactoryProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public SavedSearchUseCase get() {
    // All five providers are called on every get(), in the constructor's parameter order; if any
    // provider throws, no use case is built and the exception leaves get().
    return newInstance(networkRepositoryProvider.get(), savedSearchRepositoryProvider.get(), getCountryCodeProvider.get(), searchParameterFactoryProvider.get(), loginManagerProvider.get());
  }

  public static SavedSearchUseCase_Factory create(
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<SavedSearchRepository> savedSearchRepositoryProvider,
      Provider<GetCountryCode> getCountryCodeProvider,
      Provider<SearchParameterFactory> searchParameterFactoryProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new SavedSearchUseCase_Factory(networkRepositoryProvider, savedSearchRepositoryProvider, getCountryCodeProvider, searchParameterFactoryProvider, loginManagerProvider);
  }

  /**
   * Direct construction path for callers holding all five dependencies already, bypassing provider
   * lookups.
   */
  public static SavedSearchUseCase newInstance(NetworkRepository networkRepository,
      SavedSearchRepository savedSearchRepository, GetCountryCode getCountryCode,
      SearchParameterFactory searchParameterFactory, LoginManager loginManager) {
    return new SavedSearchUseCase(networkRepository, savedSearchRepository, getCountryCode, searchParameterFactory, loginManager);
  }
}
