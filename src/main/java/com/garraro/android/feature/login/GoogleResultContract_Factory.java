/*
 * Builds GoogleResultContract objects for Dagger. The factory keeps a provider of
 * GoogleSignInClient, and each get() takes a client from that provider and hands it to the
 * contract constructor through newInstance.
 */
package com.garraro.android.feature.login;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleResultContract_Factory implements Factory<GoogleResultContract> {
  private final Provider<GoogleSignInClient> googleSignInClientProvider;

  public GoogleResultContract_Factory(Provider<GoogleSignInClient> googleSignInClientProvider) {
    this.googleSignInClientProvider = googleSignInClientProvider;
  }

  @Override
  public GoogleResultContract get() {
    // Each call constructs a new contract. Whether every contract shares one client depends on the
    // provider given to create.
    return newInstance(googleSignInClientProvider.get());
  }

  public static GoogleResultContract_Factory create(
      Provider<GoogleSignInClient> googleSignInClientProvider) {
    return new GoogleResultContract_Factory(googleSignInClientProvider);
  }

  public static GoogleResultContract newInstance(GoogleSignInClient googleSignInClient) {
    return new GoogleResultContract(googleSignInClient);
  }
}
