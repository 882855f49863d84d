/*
 * Provides the BeginSignInRequest used with Google Identity sign-in. AndroidModule builds it from
 * a Context, which get() obtains from the stored Provider at call time.
 */
package com.garraro.android.dagger;

import android.content.Context;

import com.google.android.gms.auth.api.identity.BeginSignInRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideBeginSignInRequestFactory implements Factory<BeginSignInRequest> {
  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideBeginSignInRequestFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BeginSignInRequest get() {
    return provideBeginSignInRequest(contextProvider.get());
  }

  public static AndroidModule_ProvideBeginSignInRequestFactory create(
      Provider<Context> contextProvider) {
    return new AndroidModule_ProvideBeginSignInRequestFactory(contextProvider);
  }

  /**
   * The Context reaches the module unchanged. A null request from the module surfaces as a
   * NullPointerException instead of being injected.
   */
  public static BeginSignInRequest provideBeginSignInRequest(Context context) {
    return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.provideBeginSignInRequest(context));
  }
}
