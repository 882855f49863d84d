/*
 * Creates PasswordAndSecurityViewModel objects for Dagger from three providers: one for
 * LoginManager, one for LoginUseCase and one for PasswordAndSecurityTracker. The constructor or
 * create stores the providers without calling them. Each get then asks every provider for a value
 * and passes the three values, in that order, to newInstance, which runs the view model
 * constructor.
 */
package com.garraro.feature.settings.ui.passwordAndSecurity.viewModel;

import com.garraro.android.core.analytics.PasswordAndSecurityTracker;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.LoginUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PasswordAndSecurityViewModel_Factory implements Factory<PasswordAndSecurityViewModel> {
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<PasswordAndSecurityTracker> trackerProvider;

  public PasswordAndSecurityViewModel_Factory(Provider<LoginManager> loginManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<PasswordAndSecurityTracker> trackerProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PasswordAndSecurityViewModel get() {
    // The providers are asked on every call, not once at construction. Each get therefore builds a
    // new view model, and the providers' own scoping decides whether dependencies are shared
    // between view models.
    return newInstance(loginManagerProvider.get(), loginUseCaseProvider.get(), trackerProvider.get());
  }

  public static PasswordAndSecurityViewModel_Factory create(
      Provider<LoginManager> loginManagerProvider, Provider<LoginUseCase> loginUseCaseProvider,
      Provider<PasswordAndSecurityTracker> trackerProvider) {
    return new PasswordAndSecurityViewModel_Factory(loginManagerProvider, loginUseCaseProvider, trackerProvider);
  }

  public static PasswordAndSecurityViewModel newInstance(LoginManager loginManager,
      LoginUseCase loginUseCase, PasswordAndSecurityTracker tracker) {
    return new PasswordAndSecurityViewModel(loginManager, loginUseCase, tracker);
  }
}
