/*
 * Builds RequestHomeValueAnalysisUseCase objects for Dagger from a SellerConsultRepository
 * provider and a ClaimHomeUseCase provider. get() reads both at call time, repository first, and
 * passes them to newInstance. newInstance is the only place here that calls the use case
 * constructor.
 */
package com.garraro.feature.sellerconsult.ui.homeValueAnalysis.usecases;

import com.garraro.android.core.domain.ClaimHomeUseCase;
import com.garraro.android.core.repo.sellerConsult.SellerConsultRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RequestHomeValueAnalysisUseCase_Factory implements Factory<RequestHomeValueAnalysisUseCase> {
  private final Provider<SellerConsultRepository> sellerConsultRepositoryProvider;

  private final Provider<ClaimHomeUseCase> claimHomeUseCaseProvider;

  public RequestHomeValueAnalysisUseCase_Factory(
      Provider<SellerConsultRepository> sellerConsultRepositoryProvider,
      Provider<ClaimHomeUseCase> claimHomeUseCaseProvider) {
    this.sellerConsultRepositoryProvider = sellerConsultRepositoryProvider;
    this.claimHomeUseCaseProvider = claimHomeUseCaseProvider;
  }

  @Override
  public RequestHomeValueAnalysisUseCase get() {
    // Each call constructs a new use case. Whether the repository or claim use case is shared
    // between calls depends on how those providers are bound.
    return newInstance(sellerConsultRepositoryProvider.get(), claimHomeUseCaseProvider.get());
  }

  public static RequestHomeValueAnalysisUseCase_Factory create(
      Provider<SellerConsultRepository> sellerConsultRepositoryProvider,
      Provider<ClaimHomeUseCase> claimHomeUseCaseProvider) {
    return new RequestHomeValueAnalysisUseCase_Factory(sellerConsultRepositoryProvider, claimHomeUseCaseProvider);
  }

  /**
   * Being static, this lets a caller that already holds both values build the use case without
   * going through any provider.
   */
  public static RequestHomeValueAnalysisUseCase newInstance(
      SellerConsultRepository sellerConsultRepository, ClaimHomeUseCase claimHomeUseCase) {
    return new RequestHomeValueAnalysisUseCase(sellerConsultRepository, claimHomeUseCase);
  }
}
