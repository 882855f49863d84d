/*
 * Produces a SchoolsLabService by giving a RedfinRetrofitBuilder to SchoolModule's INSTANCE. The
 * factory stores just the builder provider and resolves it on every get; the static
 * provideSchoolsLabService makes the module call, so it can be used without a factory instance.
 */
package com.garraro.android.dagger;

import com.garraro.android.net.retrofit.RedfinRetrofitBuilder;
import com.garraro.android.net.retrofit.SchoolsLabService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SchoolModule_ProvideSchoolsLabServiceFactory implements Factory<SchoolsLabService> {
  private final Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

  public SchoolModule_ProvideSchoolsLabServiceFactory(
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
  }

  @Override
  public SchoolsLabService get() {
    return provideSchoolsLabService(redfinRetrofitBuilderProvider.get());
  }

  public static SchoolModule_ProvideSchoolsLabServiceFactory create(
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    return new SchoolModule_ProvideSchoolsLabServiceFactory(redfinRetrofitBuilderProvider);
  }

  public static SchoolsLabService provideSchoolsLabService(RedfinRetrofitBuilder redfinRetrofit) {
    // checkNotNullFromProvides throws if the module hands back null.
    return Preconditions.checkNotNullFromProvides(SchoolModule.INSTANCE.provideSchoolsLabService(redfinRetrofit));
  }
}
