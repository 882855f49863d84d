/*
 * Builds GetInsightTagDataUseCase objects for Dagger from an AvmRepository provider.
 */
package com.garraro.android.core.feature.ldp.redfinEstimate.usecase;

import com.garraro.android.core.repo.AvmRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInsightTagDataUseCase_Factory implements Factory<GetInsightTagDataUseCase> {
  private final Provider<AvmRepository> avmRepositoryProvider;

  public GetInsightTagDataUseCase_Factory(Provider<AvmRepository> avmRepositoryProvider) {
    this.avmRepositoryProvider = avmRepositoryProvider;
  }

  @Override
  public GetInsightTagDataUseCase get() {
    // The repository is fetched from the provider on each get, and a new use case is built each
    // time. Whether the repository itself is shared depends on how its provider is bound.
    return newInstance(avmRepositoryProvider.get());
  }

  public static GetInsightTagDataUseCase_Factory create(
      Provider<AvmRepository> avmRepositoryProvider) {
    return new GetInsightTagDataUseCase_Factory(avmRepositoryProvider);
  }

  /**
   * Constructs the use case directly from a repository already in hand, without going through the
   * provider.
   */
  public static GetInsightTagDataUseCase newInstance(AvmRepository avmRepository) {
    return new GetInsightTagDataUseCase(avmRepository);
  }
}
