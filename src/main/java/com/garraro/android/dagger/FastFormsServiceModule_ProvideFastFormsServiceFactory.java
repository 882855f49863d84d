/*
 * Turns a retrofit builder into a FastFormsService by calling the module's shared INSTANCE. The
 * builder comes from the held provider each time get() runs. The static helper lets callers skip
 * the factory object.
 */
package com.garraro.android.dagger;

import com.garraro.android.net.retrofit.RedfinRetrofitBuilder;
import com.garraro.android.net.retrofit.fastForms.FastFormsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FastFormsServiceModule_ProvideFastFormsServiceFactory implements Factory<FastFormsService> {
  private final Provider<RedfinRetrofitBuilder> retrofitProvider;

  public FastFormsServiceModule_ProvideFastFormsServiceFactory(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FastFormsService get() {
    // No result is cached here, so repeated get() calls reach the module method each time.
    return provideFastFormsService(retrofitProvider.get());
  }

  public static FastFormsServiceModule_ProvideFastFormsServiceFactory create(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    return new FastFormsServiceModule_ProvideFastFormsServiceFactory(retrofitProvider);
  }

  public static FastFormsService provideFastFormsService(RedfinRetrofitBuilder retrofit) {
    // A null return from the module fails right here with NullPointerException rather than later
    // at the point of use.
    return Preconditions.checkNotNullFromProvides(FastFormsServiceModule.INSTANCE.provideFastFormsService(retrofit));
  }
}
