/*
 * Holds the injectable dependencies of VerificationViewModel and combines them with two values
 * known only at call time: the request data and the verification reason. Unlike the other
 * factories here, it does not implement Dagger's Factory interface, because its get() needs those
 * extra arguments. VerificationViewModel_Factory_Impl adapts it to VerificationViewModel.Factory.
 * Every get() resolves all five providers afresh and builds a new view model.
 */
package com.garraro.android.core.viewmodel.verification;

import com.garraro.android.core.activity.VerificationActivity;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.VerificationUseCase;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.verification.VerificationRiftController;
import com.garraro.android.feature.statsd.StatsDUseCase;

import javax.inject.Provider;

public final class VerificationViewModel_Factory {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<VerificationUseCase> verificationUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<VerificationRiftController> verificationRiftControllerProvider;

  /**
   * Only stores the providers. No dependency is resolved until get(), so constructing the factory
   * creates no services.
   */
  public VerificationViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<VerificationUseCase> verificationUseCaseProvider,
      Provider<LoginManager> loginManagerProvider, Provider<Bouncer> bouncerProvider,
      Provider<VerificationRiftController> verificationRiftControllerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.verificationUseCaseProvider = verificationUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.bouncerProvider = bouncerProvider;
    this.verificationRiftControllerProvider = verificationRiftControllerProvider;
  }

  /**
   * The caller-supplied arguments are passed through untouched and placed last, after the five
   * resolved dependencies. The providers are queried left to right before the constructor runs, so
   * a provider that throws leaves no view model built.
   */
  public VerificationViewModel get(VerificationRequestData verificationRequestData,
      VerificationActivity.VerificationReason verificationReason) {
    return newInstance(statsDUseCaseProvider.get(), verificationUseCaseProvider.get(), loginManagerProvider.get(), bouncerProvider.get(), verificationRiftControllerProvider.get(), verificationRequestData, verificationReason);
  }

  public static VerificationViewModel_Factory create(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<VerificationUseCase> verificationUseCaseProvider,
      Provider<LoginManager> loginManagerProvider, Provider<Bouncer> bouncerProvider,
      Provider<VerificationRiftController> verificationRiftControllerProvider) {
    return new VerificationViewModel_Factory(statsDUseCaseProvider, verificationUseCaseProvider, loginManagerProvider, bouncerProvider, verificationRiftControllerProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved. get() uses it, and callers
   * can use it directly where no providers exist.
   */
  public static VerificationViewModel newInstance(StatsDUseCase statsDUseCase,
      VerificationUseCase verificationUseCase, LoginManager loginManager, Bouncer bouncer,
      VerificationRiftController verificationRiftController,
      VerificationRequestData verificationRequestData,
      VerificationActivity.VerificationReason verificationReason) {
    return new VerificationViewModel(statsDUseCase, verificationUseCase, loginManager, bouncer, verificationRiftController, verificationRequestData, verificationReason);
  }
}
