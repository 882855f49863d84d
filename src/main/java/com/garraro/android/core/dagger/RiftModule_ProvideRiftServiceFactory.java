/*
 * Builds a RiftService from two inputs, the Retrofit builder and a String host, each taken from
 * its own Provider. They are passed to RiftModule.INSTANCE.provideRiftService, and both providers
 * are resolved again on every get().
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;
import com.garraro.android.core.net.retrofit.RiftService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RiftModule_ProvideRiftServiceFactory implements Factory<RiftService> {
  private final Provider<RedfinRetrofitBuilder> retrofitProvider;

  private final Provider<String> hostProvider;

  public RiftModule_ProvideRiftServiceFactory(Provider<RedfinRetrofitBuilder> retrofitProvider,
      Provider<String> hostProvider) {
    this.retrofitProvider = retrofitProvider;
    this.hostProvider = hostProvider;
  }

  @Override
  public RiftService get() {
    // The builder goes first and the host second, matching the parameter order of
    // provideRiftService. Both values are fetched anew on each call.
    return provideRiftService(retrofitProvider.get(), hostProvider.get());
  }

  public static RiftModule_ProvideRiftServiceFactory create(
      Provider<RedfinRetrofitBuilder> retrofitProvider, Provider<String> hostProvider) {
    return new RiftModule_ProvideRiftServiceFactory(retrofitProvider, hostProvider);
  }

  /**
   * If the module returns null, checkNotNullFromProvides throws a NullPointerException instead of
   * returning it.
   */
  public static RiftService provideRiftService(RedfinRetrofitBuilder retrofit, String host) {
    return Preconditions.checkNotNullFromProvides(RiftModule.INSTANCE.provideRiftService(retrofit, host));
  }
}
