/*
 * Assembles LoginResultLaunchers from five dependencies: a Context, a GoogleOneTapModel, a
 * GoogleSignInClient, a CredentialManagerModel and a Bouncer. The constructor or create() stores
 * the providers without resolving them. get() resolves all five at call time and passes them to
 * newInstance, which calls the constructor. Each get() therefore makes a new object, and whether a
 * dependency is shared is left to its provider.
 */
package com.garraro.android.core.feature.login;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.CredentialManagerModel;
import com.garraro.android.core.util.GoogleOneTapModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginResultLaunchers_Factory implements Factory<LoginResultLaunchers> {
  // Which Context this yields is fixed by the binding that supplies the provider, not by this
  // class.
  private final Provider<Context> contextProvider;

  private final Provider<GoogleOneTapModel> googleOneTapModelProvider;

  private final Provider<GoogleSignInClient> googleSignInClientProvider;

  private final Provider<CredentialManagerModel> credentialManagerModelProvider;

  private final Provider<Bouncer> bouncerProvider;

  public LoginResultLaunchers_Factory(Provider<Context> contextProvider,
      Provider<GoogleOneTapModel> googleOneTapModelProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<CredentialManagerModel> credentialManagerModelProvider,
      Provider<Bouncer> bouncerProvider) {
    this.contextProvider = contextProvider;
    this.googleOneTapModelProvider = googleOneTapModelProvider;
    this.googleSignInClientProvider = googleSignInClientProvider;
    this.credentialManagerModelProvider = credentialManagerModelProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public LoginResultLaunchers get() {
    // The five providers are resolved in parameter order. An exception from any of them skips the
    // remaining calls, and nothing is constructed.
    return newInstance(contextProvider.get(), googleOneTapModelProvider.get(), googleSignInClientProvider.get(), credentialManagerModelProvider.get(), bouncerProvider.get());
  }

  public static LoginResultLaunchers_Factory create(Provider<Context> contextProvider,
      Provider<GoogleOneTapModel> googleOneTapModelProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<CredentialManagerModel> credentialManagerModelProvider,
      Provider<Bouncer> bouncerProvider) {
    return new LoginResultLaunchers_Factory(contextProvider, googleOneTapModelProvider, googleSignInClientProvider, credentialManagerModelProvider, bouncerProvider);
  }

  // Takes ready values, so tests or other code can build the object without providers. Arguments
  // must follow the LoginResultLaunchers constructor order.
  public static LoginResultLaunchers newInstance(Context context, GoogleOneTapModel googleOneTapModel,
      GoogleSignInClient googleSignInClient, CredentialManagerModel credentialManagerModel,
      Bouncer bouncer) {
    return new LoginResultLaunchers(context, googleOneTapModel, googleSignInClient, credentialManagerModel, bouncer);
  }
}
