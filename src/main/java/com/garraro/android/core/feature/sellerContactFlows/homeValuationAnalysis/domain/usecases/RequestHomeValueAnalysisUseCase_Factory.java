/*
 * Builds RequestHomeValueAnalysisUseCase objects for Dagger from two providers, one for a
 * SellerConsultRepository and one for a ClaimHomeUseCase. The providers are stored when the
 * factory is constructed, but they are only asked for values when get() runs. So each get() call
 * makes a new use case from whatever those providers hand back at that moment.
 */
package com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.domain.usecases;

import com.garraro.android.core.domain.ClaimHomeUseCase;
import com.garraro.android.core.repo.sellerConsult.SellerConsultRepository;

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
    // The repository provider is queried before the claim-home provider, and that argument order
    // must match both newInstance() and the use case constructor.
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
