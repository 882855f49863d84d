/*
 * Assembles SubmitPartnerSellerConsultationRequestUseCase from three dependencies: an
 * InlineSellerConsultationRepository, a LoginManager and a MyHomeRepository. The constructor
 * stores their providers, and get() resolves all three on each call and hands them in that order
 * to newInstance. create() is the provider-based entry point, and newInstance() takes resolved
 * objects, so the two paths must list the arguments in the same order as the use case constructor.
 */
package com.garraro.android.core.domain;

import com.garraro.android.core.repo.InlineSellerConsultationRepository;
import com.garraro.android.core.repo.MyHomeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubmitPartnerSellerConsultationRequestUseCase_Factory
    implements Factory<SubmitPartnerSellerConsultationRequestUseCase> {
  private final Provider<InlineSellerConsultationRepository>
      inlineSellerConsultationRepositoryProvider;

  /**
   * LoginManager is also requested by several other factories in this package. Whether they all
   * receive one instance depends on that binding's scope.
   */
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<MyHomeRepository> myHomeRepositoryProvider;

  public SubmitPartnerSellerConsultationRequestUseCase_Factory(
      Provider<InlineSellerConsultationRepository> inlineSellerConsultationRepositoryProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<MyHomeRepository> myHomeRepositoryProvider) {
    this.inlineSellerConsultationRepositoryProvider =
        inlineSellerConsultationRepositoryProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.myHomeRepositoryProvider = myHomeRepositoryProvider;
  }

  @Override
  public SubmitPartnerSellerConsultationRequestUseCase get() {
    // All three providers are resolved at this moment, in argument order. A provider that throws
    // stops construction, and no use case is returned.
    return newInstance(
        inlineSellerConsultationRepositoryProvider.get(),
        loginManagerProvider.get(),
        myHomeRepositoryProvider.get());
  }

  public static SubmitPartnerSellerConsultationRequestUseCase_Factory create(
      Provider<InlineSellerConsultationRepository> inlineSellerConsultationRepositoryProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<MyHomeRepository> myHomeRepositoryProvider) {
    return new SubmitPartnerSellerConsultationRequestUseCase_Factory(
        inlineSellerConsultationRepositoryProvider,
        loginManagerProvider,
        myHomeRepositoryProvider);
  }

  public static SubmitPartnerSellerConsultationRequestUseCase newInstance(
      InlineSellerConsultationRepository inlineSellerConsultationRepository,
      LoginManager loginManager,
      MyHomeRepository myHomeRepository) {
    // The arguments are passed positionally. Reordering the parameters without changing the
    // constructor would hand the wrong type to a slot only where types coincide, and none coincide
    // here.
    return new SubmitPartnerSellerConsultationRequestUseCase(
        inlineSellerConsultationRepository, loginManager, myHomeRepository);
  }
}
