/*
 * Supplies FastFormsService by handing a RedfinRetrofitBuilder to
 * FastFormsServiceModule.INSTANCE.provideFastFormsService. get() resolves the builder provider on
 * every call and delegates to the static method, which can also be called directly with a builder.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;
import com.garraro.android.core.net.retrofit.fastForms.FastFormsService;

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
    return provideFastFormsService(retrofitProvider.get());
  }

  public static FastFormsServiceModule_ProvideFastFormsServiceFactory create(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    return new FastFormsServiceModule_ProvideFastFormsServiceFactory(retrofitProvider);
  }

  public static FastFormsService provideFastFormsService(RedfinRetrofitBuilder retrofit) {
    // The module's result is null-checked, so a null service raises a NullPointerException instead
    // of being returned.
    return Preconditions.checkNotNullFromProvides(FastFormsServiceModule.INSTANCE.provideFastFormsService(retrofit));
  }
}
