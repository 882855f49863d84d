/*
 * Supplies GetSellerConsultationStatusForUserUseCase for dependency injection from an inline
 * seller consultation repository and the LoginManager. get() resolves both providers and passes
 * the results to newInstance, which runs the use-case constructor. create() is a static form of
 * the constructor.
 */
package com.garraro.android.core.domain;

import com.garraro.android.core.repo.InlineSellerConsultationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetSellerConsultationStatusForUserUseCase_Factory implements Factory<GetSellerConsultationStatusForUserUseCase> {
  private final Provider<InlineSellerConsultationRepository> inlineSellerConsultationRepositoryProvider;

  private final Provider<LoginManager> loginManagerProvider;

  /**
   * The providers are only stored here, not called, so nothing is resolved until the first get().
   * A null provider shows up only then, as a NullPointerException.
   */
  public GetSellerConsultationStatusForUserUseCase_Factory(
      Provider<InlineSellerConsultationRepository> inlineSellerConsultationRepositoryProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.inlineSellerConsultationRepositoryProvider = inlineSellerConsultationRepositoryProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public GetSellerConsultationStatusForUserUseCase get() {
    return newInstance(inlineSellerConsultationRepositoryProvider.get(), loginManagerProvider.get());
  }

  public static GetSellerConsultationStatusForUserUseCase_Factory create(
      Provider<InlineSellerConsultationRepository> inlineSellerConsultationRepositoryProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new GetSellerConsultationStatusForUserUseCase_Factory(inlineSellerConsultationRepositoryProvider, loginManagerProvider);
  }

  /**
   * Takes the same constructor arguments as InlineSellerConsultationUseCase, so both use cases can
   * be built from the same two bindings.
   */
  public static GetSellerConsultationStatusForUserUseCase newInstance(
      InlineSellerConsultationRepository inlineSellerConsultationRepository,
      LoginManager loginManager) {
    return new GetSellerConsultationStatusForUserUseCase(inlineSellerConsultationRepository, loginManager);
  }
}
