/*
 * Serves LoginService to Dagger: every get() reads a RedfinRetrofitBuilder from its provider and
 * returns what NetworkModule.loginService builds from it.
 */
package com.garraro.android.dagger;

import com.garraro.android.net.retrofit.LoginService;
import com.garraro.android.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Both fields are final and set once in the constructor, so the factory does not change after it
 * is made.
 */
public final class NetworkModule_LoginServiceFactory implements Factory<LoginService> {
  private final NetworkModule module;

  private final Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

  public NetworkModule_LoginServiceFactory(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    this.module = module;
    this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
  }

  @Override
  public LoginService get() {
    return loginService(module, redfinRetrofitBuilderProvider.get());
  }

  public static NetworkModule_LoginServiceFactory create(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    return new NetworkModule_LoginServiceFactory(module, redfinRetrofitBuilderProvider);
  }

  /**
   * Shared by get() and by any caller that already has the module and builder in hand.
   */
  public static LoginService loginService(NetworkModule instance,
      RedfinRetrofitBuilder redfinRetrofitBuilder) {
    // Rejects a null result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.loginService(redfinRetrofitBuilder));
  }
}
