/*
 * Creates NoResultsModuleViewModel instances from four providers: a StringResolver, a
 * NoResultsModuleUseCase, a NoResultsModuleTracker and a GisAvmExecuteSearchUseCase. The providers
 * are stored at construction and resolved only when get runs, in the same order as the view
 * model's constructor parameters. create builds the factory from the providers, and newInstance
 * builds the view model directly from resolved values. Each get returns a new view model, and
 * whether its dependencies are shared depends on each provider's scoping.
 */
package com.garraro.android.core.feature.homesearch.noResultsModule;

import com.garraro.android.core.domain.search.NoResultsModuleUseCase;
import com.garraro.android.core.domain.search.brokerage.gisavm.GisAvmExecuteSearchUseCase;
import com.garraro.android.core.feature.homesearch.NoResultsModuleTracker;
import com.garraro.android.core.util.StringResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NoResultsModuleViewModel_Factory implements Factory<NoResultsModuleViewModel> {
  /**
   * Resolved first in get, before the use cases and the tracker.
   */
  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<NoResultsModuleUseCase> noResultsModuleUseCaseProvider;

  private final Provider<NoResultsModuleTracker> trackerProvider;

  private final Provider<GisAvmExecuteSearchUseCase> gisAvmExecuteSearchUseCaseProvider;

  public NoResultsModuleViewModel_Factory(Provider<StringResolver> stringResolverProvider,
      Provider<NoResultsModuleUseCase> noResultsModuleUseCaseProvider,
      Provider<NoResultsModuleTracker> trackerProvider,
      Provider<GisAvmExecuteSearchUseCase> gisAvmExecuteSearchUseCaseProvider) {
    // Only the references are stored; no provider is called, so creating the factory has no side
    // effects on the dependencies.
    this.stringResolverProvider = stringResolverProvider;
    this.noResultsModuleUseCaseProvider = noResultsModuleUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.gisAvmExecuteSearchUseCaseProvider = gisAvmExecuteSearchUseCaseProvider;
  }

  @Override
  public NoResultsModuleViewModel get() {
    // Resolution order is string resolver, use case, tracker, then search use case. If one
    // provider throws, the later ones are skipped and no view model is produced.
    return newInstance(stringResolverProvider.get(), noResultsModuleUseCaseProvider.get(), trackerProvider.get(), gisAvmExecuteSearchUseCaseProvider.get());
  }

  /**
   * Builds a new factory per call with the providers in constructor order; the four distinct types
   * mean a misordered call will not compile.
   */
  public static NoResultsModuleViewModel_Factory create(
      Provider<StringResolver> stringResolverProvider,
      Provider<NoResultsModuleUseCase> noResultsModuleUseCaseProvider,
      Provider<NoResultsModuleTracker> trackerProvider,
      Provider<GisAvmExecuteSearchUseCase> gisAvmExecuteSearchUseCaseProvider) {
    return new NoResultsModuleViewModel_Factory(stringResolverProvider, noResultsModuleUseCaseProvider, trackerProvider, gisAvmExecuteSearchUseCaseProvider);
  }

  /**
   * Bypasses the providers, so it suits callers that already own the four dependencies.
   */
  public static NoResultsModuleViewModel newInstance(StringResolver stringResolver,
      NoResultsModuleUseCase noResultsModuleUseCase, NoResultsModuleTracker tracker,
      GisAvmExecuteSearchUseCase gisAvmExecuteSearchUseCase) {
    return new NoResultsModuleViewModel(stringResolver, noResultsModuleUseCase, tracker, gisAvmExecuteSearchUseCase);
  }
}
