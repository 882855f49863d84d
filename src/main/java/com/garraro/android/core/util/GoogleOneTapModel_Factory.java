/*
 * Dagger factory for GoogleOneTapModel: each get() fetches a SignInClient and a BeginSignInRequest
 * from its providers and passes them to the model's constructor through newInstance.
 */
package com.garraro.android.core.util;

import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.auth.api.identity.SignInClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GoogleOneTapModel_Factory implements Factory<GoogleOneTapModel> {
  private final Provider<SignInClient> oneTapClientProvider;

  private final Provider<BeginSignInRequest> signInRequestProvider;

  public GoogleOneTapModel_Factory(Provider<SignInClient> oneTapClientProvider,
      Provider<BeginSignInRequest> signInRequestProvider) {
    this.oneTapClientProvider = oneTapClientProvider;
    this.signInRequestProvider = signInRequestProvider;
  }

  @Override
  public GoogleOneTapModel get() {
    // The providers are read on every call, so any sharing of the client or request depends on the
    // providers, not on this factory.
    return newInstance(oneTapClientProvider.get(), signInRequestProvider.get());
  }

  public static GoogleOneTapModel_Factory create(Provider<SignInClient> oneTapClientProvider,
      Provider<BeginSignInRequest> signInRequestProvider) {
    return new GoogleOneTapModel_Factory(oneTapClientProvider, signInRequestProvider);
  }

  /**
   * Used by get(), and can also be called directly when both values are already at hand.
   */
  public static GoogleOneTapModel newInstance(SignInClient oneTapClient,
      BeginSignInRequest signInRequest) {
    return new GoogleOneTapModel(oneTapClient, signInRequest);
  }
}
