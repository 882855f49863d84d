/*
 * Assembles a SubmitPartnerSellerConsultationRequestUseCase from an inline seller consultation
 * repository, a LoginManager and a MyHomeRepository. The three providers are stored by the
 * constructor or by create. get() resolves them in that order and hands the results to
 * newInstance, which calls the use case constructor with the same ordering.
 */
package com.garraro.android.domain;

import com.garraro.android.repo.InlineSellerConsultationRepository;
import com.garraro.android.repo.MyHomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitPartnerSellerConsultationRequestUseCase_Factory implements Factory<SubmitPartnerSellerConsultationRequestUseCase> {
  private final Provider<InlineSellerConsultationRepository> inlineSellerConsultationRepositoryProvider;

  /**
   * LoginManager comes from this package, hence no import, unlike the two repositories.
   */
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<MyHomeRepository> myHomeRepositoryProvider;

  public SubmitPartnerSellerConsultationRequestUseCase_Factory(
      Provider<InlineSellerConsultationRepository> inlineSellerConsultationRepositoryProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<MyHomeRepository> myHomeRepositoryProvider) {
    this.inlineSellerConsultationRepositoryProvider = inlineSellerConsultationRepositoryProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.myHomeRepositoryProvider = myHomeRepositoryProvider;
  }

  @Override
  public SubmitPartnerSellerConsultationRequestUseCase get() {
    // Arguments are evaluated left to right, so the consultation repository is resolved first and
    // the home repository last. An exception from one provider prevents every later provider from
    // being asked.
    return newInstance(inlineSellerConsultationRepositoryProvider.get(), loginManagerProvider.get(), myHomeRepositoryProvider.get());
  }

  /**
   * Same as the public constructor. The parameter order here must match the constructor's so each
   * provider lands in the matching field.
   */
  public static SubmitPartnerSellerConsultationRequestUseCase_Factory create(
      Provider<InlineSellerConsultationRepository> inlineSellerConsultationRepositoryProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<MyHomeRepository> myHomeRepositoryProvider) {
    return new SubmitPartnerSellerConsultationRequestUseCase_Factory(inlineSellerConsultationRepositoryProvider, loginManagerProvider, myHomeRepositoryProvider);
  }

  /**
   * Usable without providers when the three dependencies are already in hand.
   */
  public static SubmitPartnerSellerConsultationRequestUseCase newInstance(
      InlineSellerConsultationRepository inlineSellerConsultationRepository,
      LoginManager loginManager, MyHomeRepository myHomeRepository) {
    return new SubmitPartnerSellerConsultationRequestUseCase(inlineSellerConsultationRepository, loginManager, myHomeRepository);
  }
}
