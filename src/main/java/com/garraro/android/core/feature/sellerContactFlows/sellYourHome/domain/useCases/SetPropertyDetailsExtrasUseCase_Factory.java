/*
 * Supplies SetPropertyDetailsExtrasUseCase objects to Dagger from a stored SellerConsultRepository
 * provider. The constructor and create both just keep the provider, and get resolves it before
 * handing the repository to newInstance.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome.domain.useCases;

import com.garraro.android.core.repo.sellerConsult.SellerConsultRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetPropertyDetailsExtrasUseCase_Factory implements Factory<SetPropertyDetailsExtrasUseCase> {
  private final Provider<SellerConsultRepository> repositoryProvider;

  public SetPropertyDetailsExtrasUseCase_Factory(
      Provider<SellerConsultRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetPropertyDetailsExtrasUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SetPropertyDetailsExtrasUseCase_Factory create(
      Provider<SellerConsultRepository> repositoryProvider) {
    return new SetPropertyDetailsExtrasUseCase_Factory(repositoryProvider);
  }

  /**
   * A caller that already holds a repository can build the use case here directly, with no
   * provider involved.
   */
  public static SetPropertyDetailsExtrasUseCase newInstance(SellerConsultRepository repository) {
    return new SetPropertyDetailsExtrasUseCase(repository);
  }
}
