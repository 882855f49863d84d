/*
 * Constructs BuilderAaqFormViewModel objects from three values given per call (listing id, inquiry
 * source and use case) plus a LoginManager and a VerificationUseCase resolved from providers held
 * since construction. get resolves both providers and passes all five values to newInstance, which
 * only calls the view model constructor.
 */
package com.garraro.android.core.feature.ldp.builderAaqForm.viewModels;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.VerificationUseCase;
import com.garraro.android.core.feature.ldp.builderAaqForm.domain.BuilderAaqFormUseCase;
import com.garraro.android.core.model.InquirySource;

import dagger.internal.Provider;

public final class BuilderAaqFormViewModel_Factory {
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<VerificationUseCase> verificationUseCaseProvider;

  public BuilderAaqFormViewModel_Factory(Provider<LoginManager> loginManagerProvider,
      Provider<VerificationUseCase> verificationUseCaseProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.verificationUseCaseProvider = verificationUseCaseProvider;
  }

  /**
   * The use case has to arrive already built, because this factory holds no provider for it. The
   * two provider lookups happen on each call, after the caller's arguments are fixed.
   */
  public BuilderAaqFormViewModel get(long listingId, InquirySource inquirySource,
      BuilderAaqFormUseCase builderAaqFormUseCase) {
    return newInstance(listingId, inquirySource, builderAaqFormUseCase, loginManagerProvider.get(), verificationUseCaseProvider.get());
  }

  public static BuilderAaqFormViewModel_Factory create(
      Provider<LoginManager> loginManagerProvider,
      Provider<VerificationUseCase> verificationUseCaseProvider) {
    return new BuilderAaqFormViewModel_Factory(loginManagerProvider, verificationUseCaseProvider);
  }

  /**
   * The parameter order here is the constructor's order. Two of the five types differ from every
   * other one, but keeping this list in step with the constructor is what lets get pass values
   * positionally.
   */
  public static BuilderAaqFormViewModel newInstance(long listingId, InquirySource inquirySource,
      BuilderAaqFormUseCase builderAaqFormUseCase, LoginManager loginManager,
      VerificationUseCase verificationUseCase) {
    return new BuilderAaqFormViewModel(listingId, inquirySource, builderAaqFormUseCase, loginManager, verificationUseCase);
  }
}
