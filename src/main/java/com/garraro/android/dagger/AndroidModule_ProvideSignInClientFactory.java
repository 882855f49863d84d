/*
 * Provides a Google Identity SignInClient. get() asks the stored Provider for a Context and passes
 * it to AndroidModule.INSTANCE.provideSignInClient(), throwing NullPointerException if the module
 * returns null.
 */
package com.garraro.android.dagger;

import android.content.Context;

import com.google.android.gms.auth.api.identity.SignInClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideSignInClientFactory implements Factory<SignInClient> {
  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideSignInClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SignInClient get() {
    return provideSignInClient(contextProvider.get());
  }

  /**
   * Builds a new factory on each call, each bound to the Context Provider it is given.
   */
  public static AndroidModule_ProvideSignInClientFactory create(
      Provider<Context> contextProvider) {
    return new AndroidModule_ProvideSignInClientFactory(contextProvider);
  }

  public static SignInClient provideSignInClient(Context context) {
    return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.provideSignInClient(context));
  }
}
