/*
 * Supplies a BeginSignInRequest to the dependency graph. get() pulls a Context from its provider
 * and hands it to the static provideBeginSignInRequest, which delegates to the CoreProviderModule
 * singleton and rejects a null result. Nothing is cached, so each get() asks the module for a new
 * request.
 */
package com.garraro.android.core.dagger;

import android.content.Context;

import com.google.android.gms.auth.api.identity.BeginSignInRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoreProviderModule_ProvideBeginSignInRequestFactory implements Factory<BeginSignInRequest> {
  private final Provider<Context> contextProvider;

  public CoreProviderModule_ProvideBeginSignInRequestFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BeginSignInRequest get() {
    return provideBeginSignInRequest(contextProvider.get());
  }

  public static CoreProviderModule_ProvideBeginSignInRequestFactory create(
      Provider<Context> contextProvider) {
    return new CoreProviderModule_ProvideBeginSignInRequestFactory(contextProvider);
  }

  public static BeginSignInRequest provideBeginSignInRequest(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(CoreProviderModule.INSTANCE.provideBeginSignInRequest(context));
  }
}
