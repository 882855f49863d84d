/*
 * Dagger factory that supplies a UserProfileImageService by calling the stored NetworkModule
 * instance with a RedfinRetrofitBuilder taken from its provider. create and the constructor only
 * store the two inputs. The static userProfileImageService is the direct path for resolved
 * arguments.
 */
package com.garraro.android.dagger;

import com.garraro.android.net.retrofit.RedfinRetrofitBuilder;
import com.garraro.android.net.retrofit.UserProfileImageService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_UserProfileImageServiceFactory implements Factory<UserProfileImageService> {
  private final NetworkModule module;

  private final Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

  public NetworkModule_UserProfileImageServiceFactory(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    this.module = module;
    this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
  }

  @Override
  public UserProfileImageService get() {
    // Nothing is cached here, so each get resolves the builder and asks the module again, and any
    // reuse comes from component scoping. A null from the module ends in a NullPointerException.
    return userProfileImageService(module, redfinRetrofitBuilderProvider.get());
  }

  public static NetworkModule_UserProfileImageServiceFactory create(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    return new NetworkModule_UserProfileImageServiceFactory(module, redfinRetrofitBuilderProvider);
  }

  public static UserProfileImageService userProfileImageService(NetworkModule instance,
      RedfinRetrofitBuilder redfinRetrofitBuilder) {
    return Preconditions.checkNotNullFromProvides(instance.userProfileImageService(redfinRetrofitBuilder));
  }
}
