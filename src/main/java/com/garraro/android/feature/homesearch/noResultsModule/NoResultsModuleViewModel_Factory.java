/*
 * Produces NoResultsModuleViewModel objects from five dependencies: StatsDUseCase, StringResolver,
 * NoResultsModuleUseCase, HomeSearchActivityTracker and GisAvmExecuteSearchUseCase. Providers are
 * stored at construction. get() resolves each one and passes the values to newInstance, which
 * calls the view model constructor in the same order. Every get() call builds a new view model,
 * and whether view models share the tracker or the use cases depends on how those providers are
 * scoped.
 */
package com.garraro.android.feature.homesearch.noResultsModule;

import com.garraro.android.domain.search.NoResultsModuleUseCase;
import com.garraro.android.domain.search.brokerage.gisavm.GisAvmExecuteSearchUseCase;
import com.garraro.android.feature.homesearch.HomeSearchActivityTracker;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.util.StringResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoResultsModuleViewModel_Factory implements Factory<NoResultsModuleViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<NoResultsModuleUseCase> noResultsModuleUseCaseProvider;

  /**
   * Supplies the tracker through a provider. If that provider is backed by
   * HomeSearchActivityTracker_Factory, each get() here also builds a fresh tracker along with all
   * eleven of its dependencies.
   */
  private final Provider<HomeSearchActivityTracker> trackerProvider;

  private final Provider<GisAvmExecuteSearchUseCase> gisAvmExecuteSearchUseCaseProvider;

  public NoResultsModuleViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<NoResultsModuleUseCase> noResultsModuleUseCaseProvider,
      Provider<HomeSearchActivityTracker> trackerProvider,
      Provider<GisAvmExecuteSearchUseCase> gisAvmExecuteSearchUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.noResultsModuleUseCaseProvider = noResultsModuleUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.gisAvmExecuteSearchUseCaseProvider = gisAvmExecuteSearchUseCaseProvider;
  }

  @Override
  public NoResultsModuleViewModel get() {
    // Resolves the five providers in argument order. A provider that throws stops the rest from
    // being called, and no view model is created.
    return newInstance(statsDUseCaseProvider.get(), stringResolverProvider.get(), noResultsModuleUseCaseProvider.get(), trackerProvider.get(), gisAvmExecuteSearchUseCaseProvider.get());
  }

  public static NoResultsModuleViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<NoResultsModuleUseCase> noResultsModuleUseCaseProvider,
      Provider<HomeSearchActivityTracker> trackerProvider,
      Provider<GisAvmExecuteSearchUseCase> gisAvmExecuteSearchUseCaseProvider) {
    return new NoResultsModuleViewModel_Factory(statsDUseCaseProvider, stringResolverProvider, noResultsModuleUseCaseProvider, trackerProvider, gisAvmExecuteSearchUseCaseProvider);
  }

  /**
   * Takes resolved values directly, so a view model can be built without any providers, for
   * example from fixed instances.
   */
  public static NoResultsModuleViewModel newInstance(StatsDUseCase statsDUseCase,
      StringResolver stringResolver, NoResultsModuleUseCase noResultsModuleUseCase,
      HomeSearchActivityTracker tracker, GisAvmExecuteSearchUseCase gisAvmExecuteSearchUseCase) {
    return new NoResultsModuleViewModel(statsDUseCase, stringResolver, noResultsModuleUseCase, tracker, gisAvmExecuteSearchUseCase);
  }
}
