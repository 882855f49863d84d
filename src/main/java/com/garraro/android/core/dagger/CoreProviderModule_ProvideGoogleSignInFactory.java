/*
 * Creates a GoogleSignInClient from a Context and a GoogleSignInOptions. get() resolves both
 * providers in that order and passes them to the module's provideGoogleSignIn, whose non-null
 * result is returned. The options arrive as a separate dependency, so the sign-in configuration is
 * decided by whatever binds GoogleSignInOptions, not by this factory.
 */
package com.garraro.android.core.dagger;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoreProviderModule_ProvideGoogleSignInFactory implements Factory<GoogleSignInClient> {
  private final Provider<Context> contextProvider;

  private final Provider<GoogleSignInOptions> googleSignInOptionsProvider;

  public CoreProviderModule_ProvideGoogleSignInFactory(Provider<Context> contextProvider,
      Provider<GoogleSignInOptions> googleSignInOptionsProvider) {
    this.contextProvider = contextProvider;
    this.googleSignInOptionsProvider = googleSignInOptionsProvider;
  }

  @Override
  public GoogleSignInClient get() {
    // No client is kept between calls; each get() asks the module for a client built from the
    // Context and options resolved at that moment.
    return provideGoogleSignIn(contextProvider.get(), googleSignInOptionsProvider.get());
  }

  public static CoreProviderModule_ProvideGoogleSignInFactory create(
      Provider<Context> contextProvider, Provider<GoogleSignInOptions> googleSignInOptionsProvider) {
    return new CoreProviderModule_ProvideGoogleSignInFactory(contextProvider, googleSignInOptionsProvider);
  }

  public static GoogleSignInClient provideGoogleSignIn(Context context,
      GoogleSignInOptions googleSignInOptions) {
    return Preconditions.checkNotNullFromProvides(CoreProviderModule.INSTANCE.provideGoogleSignIn(context, googleSignInOptions));
  }
}
