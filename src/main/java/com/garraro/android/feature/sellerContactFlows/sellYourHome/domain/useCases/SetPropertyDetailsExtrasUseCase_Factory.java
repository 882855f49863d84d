/*
 * Supplies SetPropertyDetailsExtrasUseCase to Dagger: create stores the repository provider, and
 * each get resolves it and builds a new use case through newInstance.
 */
package com.garraro.android.feature.sellerContactFlows.sellYourHome.domain.useCases;

import com.garraro.android.repo.sellerConsult.SellerConsultRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPropertyDetailsExtrasUseCase_Factory implements Factory<SetPropertyDetailsExtrasUseCase> {
  private final Provider<SellerConsultRepository> repositoryProvider;

  public SetPropertyDetailsExtrasUseCase_Factory(
      Provider<SellerConsultRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetPropertyDetailsExtrasUseCase get() {
    // Each call constructs a fresh use case; the repository may or may not be shared, depending on
    // how its provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static SetPropertyDetailsExtrasUseCase_Factory create(
      Provider<SellerConsultRepository> repositoryProvider) {
    return new SetPropertyDetailsExtrasUseCase_Factory(repositoryProvider);
  }

  public static SetPropertyDetailsExtrasUseCase newInstance(SellerConsultRepository repository) {
    return new SetPropertyDetailsExtrasUseCase(repository);
  }
}
