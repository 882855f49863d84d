/*
 * Provides a RiftService that RiftModule's INSTANCE builds from two inputs: a
 * RedfinRetrofitBuilder and a host String. get resolves both providers on every call, builder
 * first, then host, and passes them in that order to the static provideRiftService. create stores
 * the two providers without calling either one.
 */
package com.garraro.android.dagger;

import com.garraro.android.net.retrofit.RedfinRetrofitBuilder;
import com.garraro.android.net.retrofit.RiftService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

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
    // Swapping these two arguments would not compile, since one is a RedfinRetrofitBuilder and the
    // other a String.
    return provideRiftService(retrofitProvider.get(), hostProvider.get());
  }

  public static RiftModule_ProvideRiftServiceFactory create(
      Provider<RedfinRetrofitBuilder> retrofitProvider, Provider<String> hostProvider) {
    return new RiftModule_ProvideRiftServiceFactory(retrofitProvider, hostProvider);
  }

  public static RiftService provideRiftService(RedfinRetrofitBuilder retrofit, String host) {
    // checkNotNullFromProvides throws if the module returns a null service.
    return Preconditions.checkNotNullFromProvides(RiftModule.INSTANCE.provideRiftService(retrofit, host));
  }
}
