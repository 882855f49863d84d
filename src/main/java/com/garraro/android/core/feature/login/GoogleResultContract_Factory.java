/*
 * Supplies a GoogleResultContract built from a GoogleSignInClient. get() pulls the client from its
 * provider on each call and passes it to newInstance, so every get() yields a new contract.
 */
package com.garraro.android.core.feature.login;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GoogleResultContract_Factory implements Factory<GoogleResultContract> {
  private final Provider<GoogleSignInClient> googleSignInClientProvider;

  public GoogleResultContract_Factory(
      Provider<GoogleSignInClient> googleSignInClientProvider) {
    this.googleSignInClientProvider = googleSignInClientProvider;
  }

  @Override
  public GoogleResultContract get() {
    return newInstance(googleSignInClientProvider.get());
  }

  public static GoogleResultContract_Factory create(
      Provider<GoogleSignInClient> googleSignInClientProvider) {
    return new GoogleResultContract_Factory(googleSignInClientProvider);
  }

  // Lets a caller that already holds a client build the contract without a provider. A null client
  // is passed on to the constructor unchecked.
  public static GoogleResultContract newInstance(GoogleSignInClient googleSignInClient) {
    return new GoogleResultContract(googleSignInClient);
  }
}
