/*
 * Supplies an identity SignInClient from a Context. get() resolves the Context and hands it to the
 * module's provideSignInClient, and checkNotNullFromProvides turns a null result into a
 * NullPointerException. It takes the same single Context input as the BeginSignInRequest factory,
 * and both deal in the identity sign-in types.
 */
package com.garraro.android.core.dagger;

import android.content.Context;

import com.google.android.gms.auth.api.identity.SignInClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoreProviderModule_ProvideSignInClientFactory implements Factory<SignInClient> {
  private final Provider<Context> contextProvider;

  public CoreProviderModule_ProvideSignInClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SignInClient get() {
    return provideSignInClient(contextProvider.get());
  }

  public static CoreProviderModule_ProvideSignInClientFactory create(
      Provider<Context> contextProvider) {
    return new CoreProviderModule_ProvideSignInClientFactory(contextProvider);
  }

  public static SignInClient provideSignInClient(Context context) {
    return Preconditions.checkNotNullFromProvides(CoreProviderModule.INSTANCE.provideSignInClient(context));
  }
}
