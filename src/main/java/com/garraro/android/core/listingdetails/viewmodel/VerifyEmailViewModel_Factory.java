/*
 * Builds VerifyEmailViewModel from three providers: the listing, the verification use case and the
 * login manager. The constructor and create() only store the providers. get() reads each provider
 * once, in constructor order, and passes the values to newInstance(), which calls the view model
 * constructor.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.VerificationUseCase;
import com.garraro.android.core.model.homes.IHome;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VerifyEmailViewModel_Factory implements Factory<VerifyEmailViewModel> {
  private final Provider<IHome> homeProvider;

  private final Provider<VerificationUseCase> verifyEmailUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public VerifyEmailViewModel_Factory(Provider<IHome> homeProvider,
      Provider<VerificationUseCase> verifyEmailUseCaseProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.homeProvider = homeProvider;
    this.verifyEmailUseCaseProvider = verifyEmailUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public VerifyEmailViewModel get() {
    // Returns a new view model per call. Whether the listing or the login manager is shared across
    // calls depends only on the providers.
    return newInstance(homeProvider.get(), verifyEmailUseCaseProvider.get(), loginManagerProvider.get());
  }

  public static VerifyEmailViewModel_Factory create(Provider<IHome> homeProvider,
      Provider<VerificationUseCase> verifyEmailUseCaseProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new VerifyEmailViewModel_Factory(homeProvider, verifyEmailUseCaseProvider, loginManagerProvider);
  }

  public static VerifyEmailViewModel newInstance(IHome home, VerificationUseCase verifyEmailUseCase,
      LoginManager loginManager) {
    return new VerifyEmailViewModel(home, verifyEmailUseCase, loginManager);
  }
}
