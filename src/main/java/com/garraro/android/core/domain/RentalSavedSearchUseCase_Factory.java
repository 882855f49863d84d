/*
 * Builds RentalSavedSearchUseCase objects from five dependencies: a rental saved search
 * repository, a SearchParameterFactory, a SavedSearchUseCase, a StringResolver and a
 * SetToCurrentBoundariesUseCase. All five are stored as providers and none is touched until get().
 * Each get() resolves them in declaration order and hands them to newInstance, which creates a new
 * use case. The SavedSearchUseCase dependency is the same type that SavedSearchUseCase_Factory in
 * this package constructs, so resolving it can in turn pull in that use case's own five
 * dependencies.
 */
package com.garraro.android.core.domain;

import com.garraro.android.core.model.searchparams.SearchParameterFactory;
import com.garraro.android.core.model.searchparams.SetToCurrentBoundariesUseCase;
import com.garraro.android.core.repo.RentalSavedSearchRepository;
import com.garraro.android.core.util.StringResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RentalSavedSearchUseCase_Factory implements Factory<RentalSavedSearchUseCase> {
  private final Provider<RentalSavedSearchRepository> rentalSavedSearchRepositoryProvider;

  private final Provider<SearchParameterFactory> searchParameterFactoryProvider;

  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<SetToCurrentBoundariesUseCase> setToCurrentBoundariesUseCaseProvider;

  public RentalSavedSearchUseCase_Factory(
      Provider<RentalSavedSearchRepository> rentalSavedSearchRepositoryProvider,
      Provider<SearchParameterFactory> searchParameterFactoryProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<SetToCurrentBoundariesUseCase> setToCurrentBoundariesUseCaseProvider) {
    this.rentalSavedSearchRepositoryProvider = rentalSavedSearchRepositoryProvider;
    this.searchParameterFactoryProvider = searchParameterFactoryProvider;
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.setToCurrentBoundariesUseCaseProvider = setToCurrentBoundariesUseCaseProvider;
  }

  @Override
  public RentalSavedSearchUseCase get() {
    // The providers are called left to right in the constructor's parameter order; swapping any
    // two of these arguments would only compile if the types matched, so the order here has to
    // track the use case constructor.
    return newInstance(rentalSavedSearchRepositoryProvider.get(), searchParameterFactoryProvider.get(), savedSearchUseCaseProvider.get(), stringResolverProvider.get(), setToCurrentBoundariesUseCaseProvider.get());
  }

  public static RentalSavedSearchUseCase_Factory create(
      Provider<RentalSavedSearchRepository> rentalSavedSearchRepositoryProvider,
      Provider<SearchParameterFactory> searchParameterFactoryProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<SetToCurrentBoundariesUseCase> setToCurrentBoundariesUseCaseProvider) {
    return new RentalSavedSearchUseCase_Factory(rentalSavedSearchRepositoryProvider, searchParameterFactoryProvider, savedSearchUseCaseProvider, stringResolverProvider, setToCurrentBoundariesUseCaseProvider);
  }

  /**
   * Takes already resolved values, so a caller can build the use case with hand-made dependencies,
   * for example substitutes in tests, skipping every provider.
   */
  public static RentalSavedSearchUseCase newInstance(
      RentalSavedSearchRepository rentalSavedSearchRepository,
      SearchParameterFactory searchParameterFactory, SavedSearchUseCase savedSearchUseCase,
      StringResolver stringResolver, SetToCurrentBoundariesUseCase setToCurrentBoundariesUseCase) {
    return new RentalSavedSearchUseCase(rentalSavedSearchRepository, searchParameterFactory, savedSearchUseCase, stringResolver, setToCurrentBoundariesUseCase);
  }
}
