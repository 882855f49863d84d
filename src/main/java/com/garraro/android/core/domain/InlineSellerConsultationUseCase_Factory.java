/*
 * Creates InlineSellerConsultationUseCase objects for dependency injection from an inline seller
 * consultation repository and the LoginManager. The two providers are kept from construction.
 * get() resolves them and hands the values to newInstance, which calls the use-case constructor,
 * and create() is a static form of the constructor.
 */
package com.garraro.android.core.domain;

import com.garraro.android.core.repo.InlineSellerConsultationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InlineSellerConsultationUseCase_Factory implements Factory<InlineSellerConsultationUseCase> {
  private final Provider<InlineSellerConsultationRepository> inlineSellerConsultationRepositoryProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public InlineSellerConsultationUseCase_Factory(
      Provider<InlineSellerConsultationRepository> inlineSellerConsultationRepositoryProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.inlineSellerConsultationRepositoryProvider = inlineSellerConsultationRepositoryProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public InlineSellerConsultationUseCase get() {
    // Takes the same two bindings as GetSellerConsultationStatusForUserUseCase_Factory, so both
    // use cases draw on whatever repository and LoginManager those providers return.
    return newInstance(inlineSellerConsultationRepositoryProvider.get(), loginManagerProvider.get());
  }

  public static InlineSellerConsultationUseCase_Factory create(
      Provider<InlineSellerConsultationRepository> inlineSellerConsultationRepositoryProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new InlineSellerConsultationUseCase_Factory(inlineSellerConsultationRepositoryProvider, loginManagerProvider);
  }

  public static InlineSellerConsultationUseCase newInstance(
      InlineSellerConsultationRepository inlineSellerConsultationRepository,
      LoginManager loginManager) {
    return new InlineSellerConsultationUseCase(inlineSellerConsultationRepository, loginManager);
  }
}
