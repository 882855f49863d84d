/*
 * Supplies Dagger with NoResultsModuleUseCase objects. The factory keeps five providers: search
 * parameters, applied search parameters, a legacy search bridge, a string resolver and a
 * repository. It asks each provider for its value only when get() is called, then passes the
 * values to newInstance, which calls the use case's constructor in that same order.
 */
package com.garraro.android.core.domain.search;

import com.garraro.android.core.repo.noResultsModule.NoResultsModuleRepository;
import com.garraro.android.core.util.StringResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NoResultsModuleUseCase_Factory implements Factory<NoResultsModuleUseCase> {
  private final Provider<SearchParamsUseCase> searchParamsUseCaseProvider;

  private final Provider<GetAppliedSearchParamsUseCase> getAppliedSearchParamsUseCaseProvider;

  private final Provider<LegacySearchBridge> legacySearchBridgeProvider;

  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<NoResultsModuleRepository> noResultsModuleRepositoryProvider;

  /**
   * Stores the providers without checks, so a null provider shows up only later, as a
   * NullPointerException from get().
   */
  public NoResultsModuleUseCase_Factory(
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider,
      Provider<GetAppliedSearchParamsUseCase> getAppliedSearchParamsUseCaseProvider,
      Provider<LegacySearchBridge> legacySearchBridgeProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<NoResultsModuleRepository> noResultsModuleRepositoryProvider) {
    this.searchParamsUseCaseProvider = searchParamsUseCaseProvider;
    this.getAppliedSearchParamsUseCaseProvider = getAppliedSearchParamsUseCaseProvider;
    this.legacySearchBridgeProvider = legacySearchBridgeProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.noResultsModuleRepositoryProvider = noResultsModuleRepositoryProvider;
  }

  @Override
  public NoResultsModuleUseCase get() {
    // Arguments are evaluated left to right, so the providers are asked in declaration order. If
    // one of them throws, the rest are not asked and no use case is built.
    return newInstance(searchParamsUseCaseProvider.get(), getAppliedSearchParamsUseCaseProvider.get(), legacySearchBridgeProvider.get(), stringResolverProvider.get(), noResultsModuleRepositoryProvider.get());
  }

  public static NoResultsModuleUseCase_Factory create(
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider,
      Provider<GetAppliedSearchParamsUseCase> getAppliedSearchParamsUseCaseProvider,
      Provider<LegacySearchBridge> legacySearchBridgeProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<NoResultsModuleRepository> noResultsModuleRepositoryProvider) {
    return new NoResultsModuleUseCase_Factory(searchParamsUseCaseProvider, getAppliedSearchParamsUseCaseProvider, legacySearchBridgeProvider, stringResolverProvider, noResultsModuleRepositoryProvider);
  }

  /**
   * Performs the same construction without providers, for callers that already hold all five
   * dependencies; its parameter order must stay in step with the constructor's.
   */
  public static NoResultsModuleUseCase newInstance(SearchParamsUseCase searchParamsUseCase,
      GetAppliedSearchParamsUseCase getAppliedSearchParamsUseCase,
      LegacySearchBridge legacySearchBridge, StringResolver stringResolver,
      NoResultsModuleRepository noResultsModuleRepository) {
    return new NoResultsModuleUseCase(searchParamsUseCase, getAppliedSearchParamsUseCase, legacySearchBridge, stringResolver, noResultsModuleRepository);
  }
}
