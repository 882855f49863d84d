/*
 * Assembles a LoginManager from six collaborators for Dagger. The constructor captures one
 * provider per collaborator, and get() resolves all six and forwards them to newInstance(), which
 * calls the LoginManager constructor in the same parameter order. Because the providers are only
 * stored, nothing is resolved until get() runs, and each get() builds a separate LoginManager.
 * Other factories in this package, such as MyHomeUseCase_Factory, receive LoginManager through
 * their own Provider<LoginManager> fields.
 */
package com.garraro.android.domain;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.garraro.android.analytics.StatsDTiming;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.repo.LoginRepository;
import com.garraro.android.repo.NotificationsRepository;
import com.garraro.android.util.Bouncer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginManager_Factory implements Factory<LoginManager> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  /**
   * Its value becomes the statsD argument of newInstance().
   */
  private final Provider<StatsDTiming> statsDProvider;

  private final Provider<GoogleSignInClient> googleSignInClientProvider;

  public LoginManager_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<Bouncer> bouncerProvider, Provider<StatsDTiming> statsDProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
    this.statsDProvider = statsDProvider;
    this.googleSignInClientProvider = googleSignInClientProvider;
  }

  @Override
  public LoginManager get() {
    // The six providers are called left to right in constructor order. If any of them throws, the
    // later ones are not called and no LoginManager is built.
    return newInstance(loginRepositoryProvider.get(), notificationsRepositoryProvider.get(), mobileConfigUseCaseProvider.get(), bouncerProvider.get(), statsDProvider.get(), googleSignInClientProvider.get());
  }

  /**
   * Parameter order must match the constructor's. All six types differ, so a misordered call fails
   * to compile rather than mixing up dependencies.
   */
  public static LoginManager_Factory create(Provider<LoginRepository> loginRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<Bouncer> bouncerProvider, Provider<StatsDTiming> statsDProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider) {
    return new LoginManager_Factory(loginRepositoryProvider, notificationsRepositoryProvider, mobileConfigUseCaseProvider, bouncerProvider, statsDProvider, googleSignInClientProvider);
  }

  /**
   * Direct construction path for callers that already hold the six objects; no provider is
   * consulted.
   */
  public static LoginManager newInstance(LoginRepository loginRepository,
      NotificationsRepository notificationsRepository,
      MobileConfigUseCase mobileConfigUseCase, Bouncer bouncer, StatsDTiming statsD,
      GoogleSignInClient googleSignInClient) {
    return new LoginManager(loginRepository, notificationsRepository, mobileConfigUseCase, bouncer, statsD, googleSignInClient);
  }
}
