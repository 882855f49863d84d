/*
 * Assembles a RentalSavedSearchUseCase from five dependencies held as Providers. The constructor
 * and create only store the providers. Nothing is resolved until get() asks each provider in turn
 * and forwards the results to newInstance, whose parameter order must match the use case
 * constructor.
 */
package com.garraro.android.domain;

import com.garraro.android.model.searchparams.SearchParameterFactory;
import com.garraro.android.repo.RentalSavedSearchRepository;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.StringResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RentalSavedSearchUseCase_Factory implements Factory<RentalSavedSearchUseCase> {
  private final Provider<RentalSavedSearchRepository> rentalSavedSearchRepositoryProvider;

  private final Provider<SearchParameterFactory> searchParameterFactoryProvider;

  /**
   * Another use case rather than a repository, so a SavedSearchUseCase_Factory, which is itself a
   * Provider of SavedSearchUseCase, can be passed here, making this factory's get() trigger that
   * factory's get().
   */
  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<Bouncer> bouncerProvider;

  public RentalSavedSearchUseCase_Factory(
      Provider<RentalSavedSearchRepository> rentalSavedSearchRepositoryProvider,
      Provider<SearchParameterFactory> searchParameterFactoryProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<StringResolver> stringResolverProvider, Provider<Bouncer> bouncerProvider) {
    this.rentalSavedSearchRepositoryProvider = rentalSavedSearchRepositoryProvider;
    this.searchParameterFactoryProvider = searchParameterFactoryProvider;
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public RentalSavedSearchUseCase get() {
    // Java evaluates these arguments left to right, so the repository is resolved first and the
    // Bouncer last. If any provider throws, the ones after it are not asked and no use case is
    // built.
    return newInstance(rentalSavedSearchRepositoryProvider.get(), searchParameterFactoryProvider.get(), savedSearchUseCaseProvider.get(), stringResolverProvider.get(), bouncerProvider.get());
  }

  public static RentalSavedSearchUseCase_Factory create(
      Provider<RentalSavedSearchRepository> rentalSavedSearchRepositoryProvider,
      Provider<SearchParameterFactory> searchParameterFactoryProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<StringResolver> stringResolverProvider, Provider<Bouncer> bouncerProvider) {
    return new RentalSavedSearchUseCase_Factory(rentalSavedSearchRepositoryProvider, searchParameterFactoryProvider, savedSearchUseCaseProvider, stringResolverProvider, bouncerProvider);
  }

  /**
   * Arguments go straight to the constructor in the same order, so reordering parameters here
   * without reordering the constructor call would silently swap the two same-typed slots only if
   * types matched. Here every type differs, so the compiler catches a mismatch.
   */
  public static RentalSavedSearchUseCase newInstance(
      RentalSavedSearchRepository rentalSavedSearchRepository,
      SearchParameterFactory searchParameterFactory, SavedSearchUseCase savedSearchUseCase,
      StringResolver stringResolver, Bouncer bouncer) {
    return new RentalSavedSearchUseCase(rentalSavedSearchRepository, searchParameterFactory, savedSearchUseCase, stringResolver, bouncer);
  }
}
