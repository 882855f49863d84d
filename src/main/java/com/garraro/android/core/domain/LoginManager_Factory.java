/*
 * Supplies Dagger with LoginManager objects assembled from seven dependencies: repositories for
 * login and notifications, the mobile config use case, a Bouncer, a sign-in client, a credential
 * manager model and the app notifications use case. The constructor and create only keep the
 * providers. get() resolves all seven and hands them to newInstance, which calls the LoginManager
 * constructor, so every get() yields a fresh LoginManager.
 */
package com.garraro.android.core.domain;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.repo.LoginRepository;
import com.garraro.android.core.repo.NotificationsRepository;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.CredentialManagerModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginManager_Factory implements Factory<LoginManager> {
  /**
   * Each constructor argument has one provider, held unresolved so that lookup cost and any
   * failure are deferred to get().
   */
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<GoogleSignInClient> googleSignInClientProvider;

  private final Provider<CredentialManagerModel> credentialManagerModelProvider;

  private final Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider;

  /**
   * No provider is called or null-checked here. A missing provider surfaces as a
   * NullPointerException on the first get().
   */
  public LoginManager_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider, Provider<Bouncer> bouncerProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<CredentialManagerModel> credentialManagerModelProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
    this.googleSignInClientProvider = googleSignInClientProvider;
    this.credentialManagerModelProvider = credentialManagerModelProvider;
    this.appNotificationsUseCaseProvider = appNotificationsUseCaseProvider;
  }

  @Override
  public LoginManager get() {
    // Providers are queried strictly in field order, left to right. An exception from any of them
    // stops the chain before the LoginManager constructor runs, and the values already resolved go
    // unused.
    return newInstance(loginRepositoryProvider.get(), notificationsRepositoryProvider.get(), mobileConfigUseCaseProvider.get(), bouncerProvider.get(), googleSignInClientProvider.get(), credentialManagerModelProvider.get(), appNotificationsUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static LoginManager_Factory create(Provider<LoginRepository> loginRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider, Provider<Bouncer> bouncerProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<CredentialManagerModel> credentialManagerModelProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider) {
    return new LoginManager_Factory(loginRepositoryProvider, notificationsRepositoryProvider, mobileConfigUseCaseProvider, bouncerProvider, googleSignInClientProvider, credentialManagerModelProvider, appNotificationsUseCaseProvider);
  }

  /**
   * Argument order must track the LoginManager constructor. Callers that already hold all seven
   * objects can build a LoginManager here without any provider.
   */
  public static LoginManager newInstance(LoginRepository loginRepository,
      NotificationsRepository notificationsRepository, MobileConfigUseCase mobileConfigUseCase,
      Bouncer bouncer, GoogleSignInClient googleSignInClient,
      CredentialManagerModel credentialManagerModel,
      AppNotificationsUseCase appNotificationsUseCase) {
    return new LoginManager(loginRepository, notificationsRepository, mobileConfigUseCase, bouncer, googleSignInClient, credentialManagerModel, appNotificationsUseCase);
  }
}
