/*
 * Creates InlineSellerConsultationUseCase objects for Dagger from an
 * InlineSellerConsultationRepository and a LoginManager, each behind a Provider. get resolves the
 * repository, then the login manager, and passes both to newInstance, which calls the use-case
 * constructor.
 */
package com.garraro.android.domain;

import com.garraro.android.repo.InlineSellerConsultationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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
    // Nothing is cached, so each call returns a distinct use case built from fresh provider
    // lookups.
    return newInstance(inlineSellerConsultationRepositoryProvider.get(), loginManagerProvider.get());
  }

  public static InlineSellerConsultationUseCase_Factory create(
      Provider<InlineSellerConsultationRepository> inlineSellerConsultationRepositoryProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new InlineSellerConsultationUseCase_Factory(inlineSellerConsultationRepositoryProvider, loginManagerProvider);
  }

  // Skips the providers and constructs the use case straight from the supplied values, in
  // constructor order.
  public static InlineSellerConsultationUseCase newInstance(
      InlineSellerConsultationRepository inlineSellerConsultationRepository,
      LoginManager loginManager) {
    return new InlineSellerConsultationUseCase(inlineSellerConsultationRepository, loginManager);
  }
}
