/*
 * Supplies VerifySubmitContactInfoUseCase objects to Dagger, wrapping the VerificationUseCase that
 * its one provider yields. The constructor and create both just store that provider, and get()
 * resolves it and then delegates to newInstance.
 */
package com.garraro.android.core.domain.useCases;

import com.garraro.android.core.domain.VerificationUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VerifySubmitContactInfoUseCase_Factory implements Factory<VerifySubmitContactInfoUseCase> {
  private final Provider<VerificationUseCase> verificationUseCaseProvider;

  public VerifySubmitContactInfoUseCase_Factory(
      Provider<VerificationUseCase> verificationUseCaseProvider) {
    this.verificationUseCaseProvider = verificationUseCaseProvider;
  }

  @Override
  public VerifySubmitContactInfoUseCase get() {
    // Resolution waits until this call and is repeated on each one, so every returned use case is
    // a new object built from whatever the provider hands back at that moment.
    return newInstance(verificationUseCaseProvider.get());
  }

  public static VerifySubmitContactInfoUseCase_Factory create(
      Provider<VerificationUseCase> verificationUseCaseProvider) {
    return new VerifySubmitContactInfoUseCase_Factory(verificationUseCaseProvider);
  }

  public static VerifySubmitContactInfoUseCase newInstance(
      VerificationUseCase verificationUseCase) {
    return new VerifySubmitContactInfoUseCase(verificationUseCase);
  }
}
