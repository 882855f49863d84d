/*
 * Provides a Google Play services GoogleSignInClient built from a Context and GoogleSignInOptions.
 * The constructor keeps both Providers. get() resolves the Context first and the options second,
 * then passes them to AndroidModule.INSTANCE.provideGoogleSignIn(). A null client from the module
 * raises NullPointerException.
 */
package com.garraro.android.dagger;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideGoogleSignInFactory implements Factory<GoogleSignInClient> {
  private final Provider<Context> contextProvider;

  /**
   * Fetched after the Context on each get(). This factory never builds the options itself; they
   * come from their own Provider.
   */
  private final Provider<GoogleSignInOptions> googleSignInOptionsProvider;

  public AndroidModule_ProvideGoogleSignInFactory(Provider<Context> contextProvider,
      Provider<GoogleSignInOptions> googleSignInOptionsProvider) {
    this.contextProvider = contextProvider;
    this.googleSignInOptionsProvider = googleSignInOptionsProvider;
  }

  @Override
  public GoogleSignInClient get() {
    return provideGoogleSignIn(contextProvider.get(), googleSignInOptionsProvider.get());
  }

  public static AndroidModule_ProvideGoogleSignInFactory create(
      Provider<Context> contextProvider,
      Provider<GoogleSignInOptions> googleSignInOptionsProvider) {
    return new AndroidModule_ProvideGoogleSignInFactory(contextProvider, googleSignInOptionsProvider);
  }

  /**
   * Static path that takes both inputs directly, Context first and then options, in the same order
   * as the module method.
   */
  public static GoogleSignInClient provideGoogleSignIn(Context context,
      GoogleSignInOptions googleSignInOptions) {
    return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.provideGoogleSignIn(context, googleSignInOptions));
  }
}
