/*
 * Builds RequestHomeValueAnalysisUseCase objects for the Dagger graph from two providers: one for
 * the seller consult repository and one for the claim-home use case. The graph calls create once
 * to hold the providers, then calls get each time it needs an instance. get pulls one dependency
 * from each provider and hands both to newInstance, which runs the use case's constructor.
 */
package com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.domain.usecases;

import com.garraro.android.domain.ClaimHomeUseCase;
import com.garraro.android.repo.sellerConsult.SellerConsultRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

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
    // Each call builds a new use case. Whether the two dependencies are shared between use cases
    // depends on how their own providers are scoped.
    return newInstance(sellerConsultRepositoryProvider.get(), claimHomeUseCaseProvider.get());
  }

  public static RequestHomeValueAnalysisUseCase_Factory create(
      Provider<SellerConsultRepository> sellerConsultRepositoryProvider,
      Provider<ClaimHomeUseCase> claimHomeUseCaseProvider) {
    return new RequestHomeValueAnalysisUseCase_Factory(sellerConsultRepositoryProvider, claimHomeUseCaseProvider);
  }

  public static RequestHomeValueAnalysisUseCase newInstance(
      SellerConsultRepository sellerConsultRepository, ClaimHomeUseCase claimHomeUseCase) {
    return new RequestHomeValueAnalysisUseCase(sellerConsultRepository, claimHomeUseCase);
  }
}
