/*
 * Builds IsEarlyAccessListingUseCase objects from two Dagger providers, one for Bouncer and one
 * for DataSourceRequirementsRepository. The providers are stored by the constructor or create(),
 * and nothing is resolved until get(). Each get() asks both providers once, in constructor order,
 * and returns a new use case.
 */
package com.garraro.android.core.listingdetails.usecase;

import com.garraro.android.core.repo.DataSourceRequirementsRepository;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsEarlyAccessListingUseCase_Factory implements Factory<IsEarlyAccessListingUseCase> {
  private final Provider<Bouncer> bouncerProvider;

  private final Provider<DataSourceRequirementsRepository> dataSourceRequirementsRepositoryProvider;

  public IsEarlyAccessListingUseCase_Factory(Provider<Bouncer> bouncerProvider,
      Provider<DataSourceRequirementsRepository> dataSourceRequirementsRepositoryProvider) {
    this.bouncerProvider = bouncerProvider;
    this.dataSourceRequirementsRepositoryProvider = dataSourceRequirementsRepositoryProvider;
  }

  @Override
  public IsEarlyAccessListingUseCase get() {
    // Bouncer is resolved before the repository. Both are fetched fresh per call, so scoping of
    // the bindings alone decides whether use cases share them.
    return newInstance(bouncerProvider.get(), dataSourceRequirementsRepositoryProvider.get());
  }

  public static IsEarlyAccessListingUseCase_Factory create(Provider<Bouncer> bouncerProvider,
      Provider<DataSourceRequirementsRepository> dataSourceRequirementsRepositoryProvider) {
    return new IsEarlyAccessListingUseCase_Factory(bouncerProvider, dataSourceRequirementsRepositoryProvider);
  }

  /**
   * Constructs the use case from inputs the caller already resolved. Its parameter order is the
   * one get() must follow.
   */
  public static IsEarlyAccessListingUseCase newInstance(Bouncer bouncer,
      DataSourceRequirementsRepository dataSourceRequirementsRepository) {
    return new IsEarlyAccessListingUseCase(bouncer, dataSourceRequirementsRepository);
  }
}
