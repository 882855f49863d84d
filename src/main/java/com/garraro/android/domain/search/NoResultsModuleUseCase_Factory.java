/*
 * Supplies NoResultsModuleUseCase objects to Dagger by resolving eight dependencies. Two of them,
 * MapViewPortUseCase and SearchParamsUseCase, are other use cases from this package. The rest are
 * the rentals and home search use cases, a request manager, a string resolver, the map event
 * manager and a repository. get() asks each stored provider once and passes the results to
 * newInstance, so one call builds one new use case. If the map view port provider is a
 * MapViewPortUseCase_Factory, that same call also builds a new view port use case. create mirrors
 * the constructor, and newInstance skips providers entirely.
 */
package com.garraro.android.domain.search;

import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.domain.search.rentals.RentalsSearchUseCase;
import com.garraro.android.map.MapEventManager;
import com.garraro.android.repo.noResultsModule.NoResultsModuleRepository;
import com.garraro.android.util.StringResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoResultsModuleUseCase_Factory implements Factory<NoResultsModuleUseCase> {
  private final Provider<SearchParamsUseCase> searchParamsUseCaseProvider;

  private final Provider<RentalsSearchUseCase> rentalsSearchUseCaseProvider;

  /**
   * MapViewPortUseCase_Factory fits this slot because it implements Factory<MapViewPortUseCase>.
   * Whatever this provider returns, whether shared or newly built, is what the new use case
   * receives.
   */
  private final Provider<MapViewPortUseCase> mapViewPortUseCaseProvider;

  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  private final Provider<HomeSearchRequestManager> homeSearchRequestManagerProvider;

  private final Provider<StringResolver> stringResolverProvider;

  /**
   * MapViewPortUseCase also takes a MapEventManager. Whether both use cases end up with one
   * manager depends on what their two providers return, not on this class.
   */
  private final Provider<MapEventManager> mapEventManagerProvider;

  private final Provider<NoResultsModuleRepository> noResultsModuleRepositoryProvider;

  public NoResultsModuleUseCase_Factory(
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider,
      Provider<RentalsSearchUseCase> rentalsSearchUseCaseProvider,
      Provider<MapViewPortUseCase> mapViewPortUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<HomeSearchRequestManager> homeSearchRequestManagerProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<MapEventManager> mapEventManagerProvider,
      Provider<NoResultsModuleRepository> noResultsModuleRepositoryProvider) {
    this.searchParamsUseCaseProvider = searchParamsUseCaseProvider;
    this.rentalsSearchUseCaseProvider = rentalsSearchUseCaseProvider;
    this.mapViewPortUseCaseProvider = mapViewPortUseCaseProvider;
    this.homeSearchUseCaseProvider = homeSearchUseCaseProvider;
    this.homeSearchRequestManagerProvider = homeSearchRequestManagerProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.mapEventManagerProvider = mapEventManagerProvider;
    this.noResultsModuleRepositoryProvider = noResultsModuleRepositoryProvider;
  }

  @Override
  public NoResultsModuleUseCase get() {
    // The eight provider calls run in argument order, starting with search params. An exception
    // from any of them stops construction before the NoResultsModuleUseCase constructor runs,
    // though the providers asked earlier have already been called.
    return newInstance(searchParamsUseCaseProvider.get(), rentalsSearchUseCaseProvider.get(), mapViewPortUseCaseProvider.get(), homeSearchUseCaseProvider.get(), homeSearchRequestManagerProvider.get(), stringResolverProvider.get(), mapEventManagerProvider.get(), noResultsModuleRepositoryProvider.get());
  }

  public static NoResultsModuleUseCase_Factory create(
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider,
      Provider<RentalsSearchUseCase> rentalsSearchUseCaseProvider,
      Provider<MapViewPortUseCase> mapViewPortUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<HomeSearchRequestManager> homeSearchRequestManagerProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<MapEventManager> mapEventManagerProvider,
      Provider<NoResultsModuleRepository> noResultsModuleRepositoryProvider) {
    return new NoResultsModuleUseCase_Factory(searchParamsUseCaseProvider, rentalsSearchUseCaseProvider, mapViewPortUseCaseProvider, homeSearchUseCaseProvider, homeSearchRequestManagerProvider, stringResolverProvider, mapEventManagerProvider, noResultsModuleRepositoryProvider);
  }

  public static NoResultsModuleUseCase newInstance(SearchParamsUseCase searchParamsUseCase,
      RentalsSearchUseCase rentalsSearchUseCase, MapViewPortUseCase mapViewPortUseCase,
      HomeSearchUseCase homeSearchUseCase, HomeSearchRequestManager homeSearchRequestManager,
      StringResolver stringResolver, MapEventManager mapEventManager,
      NoResultsModuleRepository noResultsModuleRepository) {
    return new NoResultsModuleUseCase(searchParamsUseCase, rentalsSearchUseCase, mapViewPortUseCase, homeSearchUseCase, homeSearchRequestManager, stringResolver, mapEventManager, noResultsModuleRepository);
  }
}
