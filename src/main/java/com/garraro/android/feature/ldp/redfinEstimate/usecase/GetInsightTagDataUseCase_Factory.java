/*
 * Supplies GetInsightTagDataUseCase instances to Dagger. get() asks the stored provider for an
 * AvmRepository and passes it to newInstance, which calls the constructor. Each get() call builds
 * a new use case, and two use cases share a repository only if the provider given to create
 * returns the same one.
 */
package com.garraro.android.feature.ldp.redfinEstimate.usecase;

import com.garraro.android.repo.AvmRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInsightTagDataUseCase_Factory implements Factory<GetInsightTagDataUseCase> {
  private final Provider<AvmRepository> avmRepositoryProvider;

  public GetInsightTagDataUseCase_Factory(Provider<AvmRepository> avmRepositoryProvider) {
    this.avmRepositoryProvider = avmRepositoryProvider;
  }

  @Override
  public GetInsightTagDataUseCase get() {
    return newInstance(avmRepositoryProvider.get());
  }

  public static GetInsightTagDataUseCase_Factory create(
      Provider<AvmRepository> avmRepositoryProvider) {
    return new GetInsightTagDataUseCase_Factory(avmRepositoryProvider);
  }

  public static GetInsightTagDataUseCase newInstance(AvmRepository avmRepository) {
    return new GetInsightTagDataUseCase(avmRepository);
  }
}
