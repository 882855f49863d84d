/*
 * Creates GetSellerConsultationStatusForUserUseCase objects for Dagger from providers of
 * InlineSellerConsultationRepository and LoginManager. get resolves the repository first, then the
 * login manager, and newInstance hands both to the use-case constructor. create and the public
 * constructor produce identical factories.
 */
package com.garraro.android.domain;

import com.garraro.android.repo.InlineSellerConsultationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetSellerConsultationStatusForUserUseCase_Factory implements Factory<GetSellerConsultationStatusForUserUseCase> {
  private final Provider<InlineSellerConsultationRepository> inlineSellerConsultationRepositoryProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public GetSellerConsultationStatusForUserUseCase_Factory(
      Provider<InlineSellerConsultationRepository> inlineSellerConsultationRepositoryProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.inlineSellerConsultationRepositoryProvider = inlineSellerConsultationRepositoryProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public GetSellerConsultationStatusForUserUseCase get() {
    // Resolution happens on every call with no caching in this class, so each get returns a
    // distinct use case object.
    return newInstance(inlineSellerConsultationRepositoryProvider.get(), loginManagerProvider.get());
  }

  public static GetSellerConsultationStatusForUserUseCase_Factory create(
      Provider<InlineSellerConsultationRepository> inlineSellerConsultationRepositoryProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new GetSellerConsultationStatusForUserUseCase_Factory(inlineSellerConsultationRepositoryProvider, loginManagerProvider);
  }

  // Lets a caller build the use case directly from values it already holds, skipping the
  // providers. Argument order matches the use-case constructor.
  public static GetSellerConsultationStatusForUserUseCase newInstance(
      InlineSellerConsultationRepository inlineSellerConsultationRepository,
      LoginManager loginManager) {
    return new GetSellerConsultationStatusForUserUseCase(inlineSellerConsultationRepository, loginManager);
  }
}
