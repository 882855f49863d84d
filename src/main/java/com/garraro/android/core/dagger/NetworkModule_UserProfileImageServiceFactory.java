/*
 * Gives Dagger UserProfileImageService values that NetworkModule.userProfileImageService builds
 * from the builder supplied by the injected provider. get() resolves the builder at call time and
 * delegates to the static helper, which calls the module and refuses null.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;
import com.garraro.android.core.net.retrofit.UserProfileImageService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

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
    // This object holds nothing between calls; each get() asks the provider and the module again,
    // and the module decides whether the result is new.
    return userProfileImageService(module, redfinRetrofitBuilderProvider.get());
  }

  public static NetworkModule_UserProfileImageServiceFactory create(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    return new NetworkModule_UserProfileImageServiceFactory(module, redfinRetrofitBuilderProvider);
  }

  public static UserProfileImageService userProfileImageService(NetworkModule instance,
      RedfinRetrofitBuilder redfinRetrofitBuilder) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(instance.userProfileImageService(redfinRetrofitBuilder));
  }
}
