/*
 * Supplies LoginResultLaunchers to Dagger from four stored providers: context, one-tap model,
 * sign-in client and StatsD use case. Nothing is resolved until get() runs. get() then draws one
 * value from each provider and passes all four through newInstance to the LoginResultLaunchers
 * constructor. create() wraps the providers into a factory, and newInstance() builds directly for
 * callers that already hold the dependencies.
 */
package com.garraro.android.feature.login;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.util.GoogleOneTapModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginResultLaunchers_Factory implements Factory<LoginResultLaunchers> {
  private final Provider<Context> contextProvider;

  private final Provider<GoogleOneTapModel> googleOneTapModelProvider;

  private final Provider<GoogleSignInClient> googleSignInClientProvider;

  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  public LoginResultLaunchers_Factory(Provider<Context> contextProvider,
      Provider<GoogleOneTapModel> googleOneTapModelProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.googleOneTapModelProvider = googleOneTapModelProvider;
    this.googleSignInClientProvider = googleSignInClientProvider;
    this.statsDUseCaseProvider = statsDUseCaseProvider;
  }

  @Override
  public LoginResultLaunchers get() {
    // Providers are read left to right in constructor order. If one of them throws, the later ones
    // are not called and no launcher object is built. Each call yields a new LoginResultLaunchers,
    // and whether its dependencies are shared depends on each provider.
    return newInstance(contextProvider.get(), googleOneTapModelProvider.get(), googleSignInClientProvider.get(), statsDUseCaseProvider.get());
  }

  public static LoginResultLaunchers_Factory create(Provider<Context> contextProvider,
      Provider<GoogleOneTapModel> googleOneTapModelProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider) {
    return new LoginResultLaunchers_Factory(contextProvider, googleOneTapModelProvider, googleSignInClientProvider, statsDUseCaseProvider);
  }

  public static LoginResultLaunchers newInstance(Context context,
      GoogleOneTapModel googleOneTapModel, GoogleSignInClient googleSignInClient,
      StatsDUseCase statsDUseCase) {
    return new LoginResultLaunchers(context, googleOneTapModel, googleSignInClient, statsDUseCase);
  }
}
