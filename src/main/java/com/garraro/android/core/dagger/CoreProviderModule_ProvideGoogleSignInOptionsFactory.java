/*
 * Wraps the module's provideGoogleSignInOptions for Dagger. create() stores a Context provider,
 * get() resolves it and calls the static method, and that method delegates to
 * CoreProviderModule.INSTANCE and checks the result against null.
 */
package com.garraro.android.core.dagger;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Provides the GoogleSignInOptions from provideGoogleSignInOptions using the application Context.
 * Nothing is cached here, so each get() calls the module again.
 */
public final class CoreProviderModule_ProvideGoogleSignInOptionsFactory implements Factory<GoogleSignInOptions> {
  /**
   * Kept unresolved, and each get() asks it for a Context; how long that Context lives is up to
   * the provider, not this class.
   */
  private final Provider<Context> contextProvider;

  public CoreProviderModule_ProvideGoogleSignInOptionsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleSignInOptions get() {
    return provideGoogleSignInOptions(contextProvider.get());
  }

  public static CoreProviderModule_ProvideGoogleSignInOptionsFactory create(
      Provider<Context> contextProvider) {
    return new CoreProviderModule_ProvideGoogleSignInOptionsFactory(contextProvider);
  }

  public static GoogleSignInOptions provideGoogleSignInOptions(Context context) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(CoreProviderModule.INSTANCE.provideGoogleSignInOptions(context));
  }
}
